/*
 * Holds a product's code, version, optional build number, component set, optional plugin
 * connection list and extra text as a serializable record, with two URL fields deprecated at error
 * level.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

/**
 * Because plugins and extraInfo have null defaults, kotlinx.serialization treats them as optional
 * when decoding, while the other fields must be present.
 */
@Serializable
data class ProductInfo(
  val productCode: String,
  val productVersion: String,
  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val clientUrl: String,
  val buildNumber: String?,
  @Deprecated("Do not use, only compatibleJreUrl defines a unique ID for jre", level = DeprecationLevel.ERROR)
  val jreUrl: String?,
  val components: Set<Component>,
  val plugins: List<ConnectionInfo>? = null,
  val extraInfo: String? = null
)
