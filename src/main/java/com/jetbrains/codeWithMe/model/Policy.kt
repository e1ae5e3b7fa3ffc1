/*
 * Serializable set of capability names, optional in both session records.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class Policy(val capabilities: Set<String>)
