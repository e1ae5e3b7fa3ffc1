/*
 * Bundles an endpoint, creation time, name and token into one immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionInfo2(
    val endpoint: Endpoint,
    val createdAt: Long,
    val name: String,
    val token: String,
)
