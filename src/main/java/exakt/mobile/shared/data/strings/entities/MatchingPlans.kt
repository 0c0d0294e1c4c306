/*
 * Bundles four required text values; decoding fails unless every key is present.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class MatchingPlans(
    val choice: String,
    val description: String,
    val fullList: String,
    val title: String,
)
