/*
 * Groups six texts for the plan change screen and its injury list screen.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class ChangePlan(
    val free: String,
    val injuryListDescription: String,
    val injuryListScreenTitle: String,
    val screenButton: String,
    val screenTitle: String,
    val warning: String,
)
