/*
 * Groups what a cool-down exercise detail needs: an optional video URL, a title, and the sets,
 * how-to, equipment and tips blocks.
 */
package exercise.details

import app.exercise.equipment.ExerciseEquipmentBlock
import exercise.display.ExerciseSetsBlock
import mirizo.MiriZoBlock
import exercisetips.TipsBlock

data class CoolDownExerciseDetailsContent(
    val videoUrl: String?,
    val title: String,
    val setsBlockItem: ExerciseSetsBlock,
    val howToItem: MiriZoBlock,
    val equipmentBlockItem: ExerciseEquipmentBlock,
    val tipsBlockItem: TipsBlock,
)
