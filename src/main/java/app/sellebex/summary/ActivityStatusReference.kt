package app.sellebex.summary

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Returns the [WorkoutStatus] for the activity identified by the given [LocalDate] and routine id.
 *
 * Suitable as a default for the `activityStatus` field of
 * [app.sellebex.summary.GetSelleBexSessionContentContext]
 * in production code.
 *
 * @param date The [LocalDate] for which to check the activity status.
 * @param routineId The string identifier of the routine/activity to check.
 * @return The [WorkoutStatus] of the activity on the given date.
 */
internal object ActivityStatusReference : suspend (LocalDate, String) -> WorkoutStatus {
    /**
     * Passes both arguments through unchanged. Replacing the context field avoids calling
     * getActivityStatus directly.
     */
    override suspend fun invoke(date: LocalDate, routineId: String): WorkoutStatus =
        getActivityStatus(date, routineId)
}
