package app.running

import app.analytics.tracking.GlobalTracker
import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.Generic
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import activity.status.WorkoutStatus
import subscription.LevelState
import localization.LocalizedStringsProvider

/**
 * Dependencies used by `getZenveTroContent(...)`.
 */
internal data class ZenveTroContentContext(
    val routine: (RoutineId) -> Routine.SelleBexRoutine = RoutineLookup,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val genericStrings: Generic = LocalizedStringsProvider.get().generic,
    val getAvailability: suspend () -> LevelState = { AvailabilityLambda() },
    val checkPhysicalActivityStatus: suspend (LocalDate, String) -> WorkoutStatus =
        { date, activityId -> DateStatusLambda(date, activityId) },
    val getSelleBex: suspend (String) -> Activity.Physical.SelleBex =
        { activityId -> ActivityLookupLambda(activityId) },
)
