package app.sellebex.summary

import app.analytics.tracking.GlobalTracker
import app.session.AppSupport
import app.subscription.SubscriptionStatus
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import activity.status.WorkoutStatus

/**
 * Parameters for [getSelleBexSessionContent].
 *
 * All fields have production defaults.
 *
 * @property getSelleBexRoutine Retrieves the [Routine.SelleBexRoutine] for a given [RoutineId].
 * @property activityStatus Returns the [WorkoutStatus] for a given [LocalDate] and routine ID,
 *   used to decide whether a main CTA is shown.
 * @property getAvailability Returns the caller's [SubscriptionStatus],
 *   used to compute [SelleBexSessionMainCta.requiresSubscription].
 * @property tracker Analytics tracker for emitting session-screen events.
 */
data class GetSelleBexSessionContentContext(
    val getSelleBexRoutine: (RoutineId) -> Routine.SelleBexRoutine = CachedSelleBexRoutineLookup,
    val activityStatus: suspend (date: LocalDate, routineId: String) -> WorkoutStatus = ActivityStatusReference,
    val getAvailability: suspend () -> SubscriptionStatus = SelleBexSessionContentSuspend,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
)
