/*
 * Defers loading a physical activity's workout status for a date until invoked; unlike
 * ActivityFetchLambda, the constructor takes the date first.
 */
package app.myweek

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

class ActivityStatusLambda(private val date: LocalDate, private val activity: Activity.Physical) :
    suspend () -> WorkoutStatus {

    override suspend fun invoke(): WorkoutStatus {
        return getActivityStatus(date, activity.id)
    }
}
