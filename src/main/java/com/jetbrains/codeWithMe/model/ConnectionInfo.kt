/*
 * Holds a serializable named connection with two optional endpoints.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

/**
 * Both endpoints default to null, so only name is required.
 */
@Serializable
data class ConnectionInfo(
    val name: String,
    val primary: Endpoint? = null,
    val secondary: Endpoint? = null,
)
