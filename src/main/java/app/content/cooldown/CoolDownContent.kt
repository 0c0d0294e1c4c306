/*
 * Immutable holder for a cool-down's title, duration, description, exercise items and equipment
 * summary.
 */
package app.content.cooldown

import app.presentation.content.EquipmentSummaryItem
import app.presentation.content.ExerciseItem

public data class CoolDownContent(
    val title: String,
    val duration: String,
    val description: String,
    val exerciseItems: List<ExerciseItem>,
    val equipmentSummaryItem: EquipmentSummaryItem,
)
