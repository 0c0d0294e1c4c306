/*
 * Serializable set of four strings: a title, a description and two list titles.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class AllPlans(
    val description: String,
    val injuryListTitle: String,
    val preventionListTitle: String,
    val title: String,
)
