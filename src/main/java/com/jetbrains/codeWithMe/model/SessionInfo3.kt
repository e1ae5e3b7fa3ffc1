/*
 * Holds serializable session data: name, server and relay addresses, participants and invitations,
 * with optional fields defaulting to null.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable
import java.net.URI

/**
 * The URI fields name UriSerializer explicitly, since kotlinx.serialization has no built-in
 * serializer for java.net.URI.
 */
@Serializable
data class SessionInfo3(
        val name: String,
        val description: String? = null,
        @Serializable(UriSerializer::class) val serverUri: URI,
        @Serializable(UriSerializer::class) val relayUri: URI,
        val relayConfig: RelayConfig? = null,
        val participants: Set<Component>,
        val label: String? = null,
        val invitations: List<ConnectionInfo>,
        val version: Int? = null,
        val options: Endpoint2? = null
) {
    companion object {
    }
}
