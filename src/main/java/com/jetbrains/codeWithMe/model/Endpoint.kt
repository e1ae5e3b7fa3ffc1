/*
 * Serializable host and port address, used by SessionConfig and Tunnel.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class Endpoint(val host: String, val port: Int)
