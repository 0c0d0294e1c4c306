/*
 * Serializable record of one substitute item's name, image URL and title.
 */
package exakt.mobile.shared.domain.equipment

import kotlinx.serialization.Serializable

@Serializable
data class EquipmentAlternative(
    val name: String,
    val imageUrl: String,
    val title: String
)
