/*
 * Serializable session record with a name and kind; endpoint fields left out of the input decode
 * as null through their defaults.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionInfo(
    val name: String,
    val kind: Kind,
    val primary: Endpoint? = null,
    val items: List<Endpoint>? = null,
    val secondary: Endpoint? = null,
)
