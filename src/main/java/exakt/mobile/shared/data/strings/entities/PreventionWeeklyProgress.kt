package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Weekly progress block of a prevention plan. The "<workout>", "<completed>" and "<total>"
 * placeholders are filled by its users.
 */
@Serializable
data class PreventionWeeklyProgress(
    val allCompleted: String,
    val description: String,
    val noTimeInSchedule: String,
    val noTimeInWeek: String,
    val changePrefsCtaLabel: String,
    val scheduledProgress: String,
    val title: String
)
