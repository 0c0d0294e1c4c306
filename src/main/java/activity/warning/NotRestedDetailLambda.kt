/*
 * Exposes the status lookup as a suspend function value that returns a physical activity's status
 * on a given day, looked up by its id.
 */
package activity.warning

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

class NotRestedDetailLambda: suspend (LocalDate, Activity.Physical) -> WorkoutStatus {
    override suspend fun invoke(day: LocalDate, activity: Activity.Physical): WorkoutStatus {
        return getActivityStatus(day, activity.id)
    }
}
