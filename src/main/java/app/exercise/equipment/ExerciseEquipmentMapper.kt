package app.exercise.equipment

import exakt.mobile.shared.domain.exercise.Exercise
import localization.LocalizedStringsProvider

fun toBlock(exercise: Exercise): ExerciseEquipmentBlock {
    val title = LocalizedStringsProvider.get().equipment.title
    // An exercise with no equipment yields NoContent, so Content never receives an empty list from
    // here.
    val content = if (exercise.equipment.isEmpty()) {
        BlockContent.NoContent(
            noEquipmentMessage = LocalizedStringsProvider.get().noEquipment.message
        )
    } else {
        BlockContent.Content(
            equipmentList = exercise.equipment.map { EquipmentItem(
                name = it.title,
                description = it.instructions
            ) }
        )
    }
    return ExerciseEquipmentBlock(
        title = title,
        content = content
    )
}
