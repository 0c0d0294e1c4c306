/*
 * Wraps a physical activity and a date into a suspend function that, when invoked, looks up that
 * activity's rest warnings for the date.
 */
package app.myweek

import activity.warning.GetPhysicalActivityWarningsContext
import activity.warning.RestWarning
import activity.warning.getPhysicalActivityWarnings
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

class ActivityFetchLambda(private val activity: Activity.Physical, private val date: LocalDate) :
    suspend () -> List<RestWarning> {

    override suspend fun invoke(): List<RestWarning> {
        // A new warnings context is constructed on every invocation.
        return with(GetPhysicalActivityWarningsContext()) {
            getPhysicalActivityWarnings(
                activity.id, date
            )
        }
    }
}
