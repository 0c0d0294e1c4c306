/*
 * Immutable holder for a warm-up screen's title, duration, description, rich-text info, exercise
 * list and equipment summary.
 */
package warmup2

import app.presentation.content.EquipmentSummaryItem
import app.presentation.content.ExerciseItem
import exakt.mobile.shared.domain.richText.RichTextDocument

data class WarmUpContent(
    val title: String,
    val duration: String,
    val description: String,
    val info: RichTextDocument,
    val exerciseItems: List<ExerciseItem>,
    val equipmentSummaryItem: EquipmentSummaryItem
)
