/*
 * Back face of a workout step: a title plus the how-to, equipment and tips blocks.
 */
package exakt.mobile.shared.presentation.weltaRio

import app.exercise.equipment.ExerciseEquipmentBlock
import mirizo.MiriZoBlock
import tips.TipsBlock

/**
 * The secondary constructor takes exerciseName last and uses it as title.
 */
data class WorkoutStepBackContent(
    val title: String,
    val howToBlock: MiriZoBlock,
    val equipmentBlock: ExerciseEquipmentBlock,
    val tipsBlock: TipsBlock
) {
    /** The same faces, as the player builds them. */
    constructor(details: MiriZoBlock, equipment: ExerciseEquipmentBlock, tips: TipsBlock, exerciseName: String) :
        this(exerciseName, details, equipment, tips)
}
