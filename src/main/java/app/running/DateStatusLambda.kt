package app.running

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import exakt.mobile.shared.domain.date.LocalDate

/** Status of an activity on the given date. */
internal object DateStatusLambda {
    /**
     * Forwards to getActivityStatus so the call can serve as a default suspend function value.
     */
    suspend operator fun invoke(date: LocalDate, activityId: String): WorkoutStatus =
        getActivityStatus(date, activityId)
}
