/*
 * Serializable settings holding optional primary, list and fallback Endpoint values; omitted keys
 * decode to null.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionSettings(
  val primary: Endpoint? = null,
  val entries: List<Endpoint>? = null,
  val fallback: Endpoint? = null
)
