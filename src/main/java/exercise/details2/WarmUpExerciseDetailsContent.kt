/*
 * Data class bundling an optional video URL, a title, and sets, how-to, equipment and tips blocks,
 * compared by all six values.
 */
package exercise.details2

import app.exercise.equipment.ExerciseEquipmentBlock
import exercise.display.ExerciseSetsBlock
import mirizo.MiriZoBlock
import exercisetips.TipsBlock

internal data class WarmUpExerciseDetailsContent(
    val videoUrl: String?,
    val title: String,
    val setsBlockItem: ExerciseSetsBlock,
    val howToItem: MiriZoBlock,
    val equipmentBlockItem: ExerciseEquipmentBlock,
    val tipsBlockItem: TipsBlock,
)
