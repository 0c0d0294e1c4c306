/*
 * Bundles twelve string values into a data class that kotlinx.serialization can decode and encode.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so input lacking any of the twelve keys fails to
 * decode.
 */
@Serializable
data class StartActivityWarning(
    val close: String,
    val doneTodayMessage: String,
    val excludedCompletedMessage: String,
    val excludedMessage: String,
    val goBack: String,
    val notRestedDays: String,
    val notRestedMessage: String,
    val notRestedWeekday: String,
    val or: String,
    val sameActivityScheduledTodayMessage: String,
    val startAnyway: String,
    val title: String,
)
