/*
 * Holds the text for a weekly schedule screen as one serializable value. Most activity types have
 * completed, missed and not-started labels, while rest day has only completed and not-started.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Each property is a required String with no default, so the generated serializer rejects input
 * that lacks any listed key.
 */
@Serializable
data class WeekSchedule(
    val forcedUpdate: String,
    val fundamentalCompleted: String,
    val fundamentalMissed: String,
    val fundamentalNotStarted: String,
    val futureWeeksDescription: String,
    val mobilityCompleted: String,
    val mobilityMissed: String,
    val mobilityNotStarted: String,
    val myWeek: String,
    val restDayCompleted: String,
    val restDayNotStarted: String,
    val routineCompleted: String,
    val routineMissed: String,
    val routineNotStarted: String,
    val selleBexCompleted: String,
    val selleBexMissed: String,
    val selleBexNotStarted: String,
    val startWorkout: String,
    val strengthCompleted: String,
    val strengthMissed: String,
    val strengthNotStarted: String,
    val subscribe: String,
    val subscribeInfo: String,
    val title: String,
    val warningExcluded: String,
    val warningRestInfoItem: String,
    val week: String,
)
