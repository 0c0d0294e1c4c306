/*
 * Serializable record tying an activity id to an integer level value, a date and a creation
 * timestamp.
 */
package exakt.mobile.shared.domain.activities.level

import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ActivityLevel(
    val activityId: String,
    val value: Int,
    val date: LocalDate,
    val creationTimestamp: Long
)
