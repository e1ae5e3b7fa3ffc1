/*
 * Serializable role, HOST or GUEST, the required kind of SessionSettings2.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
enum class Kind { HOST, GUEST }
