/*
 * Four required Strings decoded by property name; a missing key fails decoding.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PreventionStrenthLevelDetails(
    val advanceLevel: String,
    val advanceNextLevel: String,
    val goBackLevel: String,
    val minRecommended: String
)
