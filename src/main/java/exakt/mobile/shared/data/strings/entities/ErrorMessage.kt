/*
 * Groups error texts; with no defaults, decoding fails if any key is missing.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class ErrorMessage(
    val exerciseNotFound: String,
    val loadingContent: String,
    val storeConnection: String
)
