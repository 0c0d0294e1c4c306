/*
 * Binds a date so that warnings for it can be fetched by routine id alone, and builds a fresh
 * warnings context on each call.
 */
package physicalactivity

import activity.warning.GetPhysicalActivityWarningsContext
import activity.warning.getPhysicalActivityWarnings
import exakt.mobile.shared.domain.date.LocalDate

class GetPhysicalActivityWarningCacheLambda(private val date: LocalDate) {
    suspend operator fun invoke(routineId: String) = getPhysicalActivityWarnings(
            GetPhysicalActivityWarningsContext(), routineId, date,
        )
}
