/*
 * Read-only view of two strings, of which only the second may be null.
 */
package com.jetbrains.codeWithMe.model

interface PairView {
    val first: String
    val second: String?
}
