/*
 * Turns an exercise's equipment into an ExerciseEquipmentBlock. The title always comes from the
 * localized strings. The body is the localized no-equipment message when the list is empty;
 * otherwise it holds one EquipmentItem per entry, in the same order.
 */
package app.exercise.equipment

import exakt.mobile.shared.domain.exercise.Exercise
import localization.LocalizedStringsProvider

fun toBlock(exercise: Exercise): ExerciseEquipmentBlock {
    val title = LocalizedStringsProvider.get().generic.equipment
    val content = if (exercise.equipment.isEmpty()) {
        BlockContent.NoContent(
            noEquipmentMessage = LocalizedStringsProvider.get().exercise.noEquipment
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

/** This exercise's equipment block, as [toBlock] builds it. */
@JvmName("toBlockOf")
fun Exercise.toBlock(): ExerciseEquipmentBlock = toBlock(this)
