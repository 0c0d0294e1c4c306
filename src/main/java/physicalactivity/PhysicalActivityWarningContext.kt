/*
 * Holds the lookups and strings that the physical activity warning functions read. Each one
 * defaults to a service from AppSupport.graph and can be replaced per instance.
 */
package physicalactivity

import activity.status.WorkoutStatus
import activity.warning.RestWarning
import app.schedule2.IsActivityScheduledContext
import app.schedule2.ScheduleResult
import app.schedule2.isActivityScheduled
import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Defaults are evaluated on each construction. The status, schedule, warnings and scheduled-today
 * defaults are built from the today parameter, so passing a different today moves all of them to
 * that date. isActivityScheduledToday makes a new IsActivityScheduledContext on each call.
 */
data class GetPhysicalActivityWarningContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val getStatusForToday: suspend (String) -> WorkoutStatus = GetPhysicalActivityWarningLambda(today)::invoke,
    val getCurrentWeekSchedule: suspend () -> ScheduleResult = GetWeekScheduleLambda(today)::invoke,
    val getPhysicalActivity: (String) -> Activity.Physical = PhysicalActivityLookup,
    val getPhysicalActivityWarningsForToday: suspend (String) -> List<RestWarning> = GetPhysicalActivityWarningCacheLambda(
        today
    )::invoke,
    val isActivityScheduledToday: suspend (String) -> Boolean = { activity: String ->
        isActivityScheduled(IsActivityScheduledContext(), activity, today)
    },
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
)
