/*
 * Binds a date so that the activity status for it can be fetched by routine id alone.
 */
package physicalactivity

import activity.status.getActivityStatus
import exakt.mobile.shared.domain.date.LocalDate

class GetPhysicalActivityWarningLambda(
    private val date: LocalDate,
) {
    suspend operator fun invoke(routineId: String) = getActivityStatus(date, routineId)
}
