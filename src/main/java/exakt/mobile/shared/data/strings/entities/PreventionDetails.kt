/*
 * Carries five required serializable text fields describing a prevention plan's details.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PreventionDetails(
    val howWork: String,
    val multifaceted: String,
    val planDuration: String,
    val whereStart: String,
    val whoCanUseThis: String
)
