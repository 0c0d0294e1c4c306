/*
 * Holds two required strings; decoding fails if either key is missing.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class UpdatingYourSubscription(
    val loadingDescription: String,
    val loadingTitle: String,
)
