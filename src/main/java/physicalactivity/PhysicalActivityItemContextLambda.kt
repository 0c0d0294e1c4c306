/*
 * Binds a fixed date to getActivityStatus, so callers can get a workout status by activity id
 * alone through a suspend function.
 */
package physicalactivity

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import exakt.mobile.shared.domain.date.LocalDate

class PhysicalActivityItemContextLambda(private val date: LocalDate) : suspend (String) -> WorkoutStatus {

    override suspend fun invoke(activityId: String): WorkoutStatus {
        return getActivityStatus(date, activityId)
    }
}
