/*
 * Serializable single-name component; the tests collect these in sets.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class Component(val name: String)
