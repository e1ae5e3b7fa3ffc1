/*
 * Serializable URL pieces: a required host, with path, query and fragment optional.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class UrlParts(val host: String, val path: String? = null, val query: String? = null, val fragment: String? = null)
{
    companion object
}
