/*
 * Serializable holder of one token string, placed in SessionInfo3 by the tests.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class RelayConfig(val token: String)
