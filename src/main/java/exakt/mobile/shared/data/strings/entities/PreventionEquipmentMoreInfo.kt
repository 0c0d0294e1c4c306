/*
 * Holds a titled description and three info points under their own heading, all required when
 * decoded.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PreventionEquipmentMoreInfo(
    val description: String,
    val info1: String,
    val info2: String,
    val info3: String,
    val infoPointsTitle: String,
    val title: String
)
