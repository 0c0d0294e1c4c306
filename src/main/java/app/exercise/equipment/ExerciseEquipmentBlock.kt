/*
 * Pairs a block title with either an equipment list or a no-equipment message.
 */
package app.exercise.equipment

data class ExerciseEquipmentBlock(
    val title: String,
    val content: BlockContent,
)
