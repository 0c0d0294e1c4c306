package equipment

import app.presentation.content.EquipmentSummaryItem
import exakt.mobile.shared.domain.exercise.Exercise
import localization.LocalizedStringsProvider

/**
 * The equipment line of a workout: the titles of the equipment its exercises use, each once in
 * order of first use, or the no-equipment label when none is needed.
 */
fun List<Exercise>.toEquipmentSummaryItem(): EquipmentSummaryItem {
    val strings = LocalizedStringsProvider.get().generic
    val titles = flatMap { it.equipment }.map { it.title }.distinct()
    return EquipmentSummaryItem(
        title = strings.equipment,
        summary = if (titles.isEmpty()) strings.noEquipment else titles.joinToString(", "),
    )
}

fun getEquipmentSummaryItem(exercises: List<Exercise>): EquipmentSummaryItem = exercises.toEquipmentSummaryItem()
