/*
 * Returns rest warnings for an activity on a date, or none at all when that date's workout status
 * is completed.
 */
package activity.warning

import activity.status.WorkoutStatus
import exakt.mobile.shared.domain.date.LocalDate

suspend fun GetPhysicalActivityWarningsContext.getPhysicalActivityWarnings(
    warningId: String,
    date: LocalDate
): List<RestWarning> = getStatus(date, warningId).let { status ->
    if (status == WorkoutStatus.COMPLETED) {
        emptyList()
    } else {
        getPhysicalActivity(warningId).let {
            // Either warning may be null, and listOfNotNull drops the absent ones, so the result
            // holds zero to two warnings.
            listOfNotNull(getNotRestedWarning(date, it), getExclusionWarning(date, it))
        }
    }
}
