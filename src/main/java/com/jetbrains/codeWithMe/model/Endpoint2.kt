/*
 * Serializable one-URL address used for every SessionSettings2 endpoint.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class Endpoint2(val url: String)
