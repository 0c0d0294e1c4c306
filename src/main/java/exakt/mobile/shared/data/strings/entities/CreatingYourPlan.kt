/*
 * Pairs a loading title and description, both required when decoded.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class CreatingYourPlan(
    val loadingDescription: String,
    val loadingTitle: String,
)
