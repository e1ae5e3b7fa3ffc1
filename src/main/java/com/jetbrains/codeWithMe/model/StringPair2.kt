/*
 * Holds a serializable string pair, with an optional second value, as a PairView.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

/**
 * Decoding accepts input without second and leaves it null.
 */
@Serializable
data class StringPair2(override val first: String, override val second: String? = null):
  PairView
