/*
 * Serializable record grouping a name, component set, connection list, and optional label and
 * description.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

/**
 * Label and description default to null, so decoded input may omit them.
 */
@Serializable
data class ConnectionSettings(
    val components: Set<Component>,
    val name: String,
    val connections: List<ConnectionInfo>,
    val label: String? = null,
    val description: String? = null,
)
