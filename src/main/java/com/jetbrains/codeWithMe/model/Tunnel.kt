/*
 * Serializable wrapper of one Endpoint, the optional tunnel of SessionConfig.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class Tunnel(val endpoint: Endpoint)
