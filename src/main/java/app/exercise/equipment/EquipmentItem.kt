/*
 * Holds one equipment entry's name and description; toBlock fills description from instructions.
 */
package app.exercise.equipment

data class EquipmentItem(
    val name: String,
    val description: String,
)
