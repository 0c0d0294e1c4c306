/*
 * Serializable equipment description with display text, instructions and a list of substitute
 * items.
 */
package exakt.mobile.shared.domain.equipment

import kotlinx.serialization.Serializable

@Serializable
data class ExerciseEquipment(
    val name: String,
    val title: String,
    val imageUrl: String,
    val instructions: String,
    val alternatives: List<EquipmentAlternative>
)
