/*
 * Carries the section titles for injury and prevention plans in a list.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PlanListSection(
    val titleInjury: String,
    val titlePrevention: String
)
