/*
 * Groups the title and start action text for a plan's details.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PlanDetails(
    val startPlan: String,
    val title: String,
)
