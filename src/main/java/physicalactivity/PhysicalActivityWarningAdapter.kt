/*
 * Adapts the warning lookup to a plain suspend function type, building a new
 * GetPhysicalActivityWarningContext on every call.
 */
package physicalactivity

import exakt.mobile.shared.domain.date.LocalDate

object PhysicalActivityWarningAdapter : suspend (String, LocalDate) -> ActivityItem.ActivityWarning? {
    override suspend fun invoke(activityId: String, date: LocalDate): ActivityItem.ActivityWarning? {
        val context = GetPhysicalActivityWarningContext()
        return context.getPhysicalActivityWarning(activityId, date)
    }
}
