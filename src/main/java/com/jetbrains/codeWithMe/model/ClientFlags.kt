/*
 * Serializable client flags, held as a set in SessionConfig and SessionSettings2.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
enum class ClientFlags { READ_ONLY, SHARE_TERMINAL }
