package app.sellebex.summary

import activity.status.WorkoutStatus
import app.analytics.tracking.StringParamValue
import app.analytics.tracking.ViewEvents
import localization.LocalizedStringsProvider
import app.subscription.SubscriptionStatus
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.richText.toPlainText
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.routines.parseRoutineId

/**
 * Composes the display model for the in-session screen of a run-and-walk routine.
 *
 * Tracks a view event for `"run_and_walk_session"`, looks up the
 * [Routine.SelleBexRoutine] from cache, and resolves each field of [SelleBexSessionContent] using
 * [LocalizedStringsProvider.get].
 *
 * @param context Injected dependencies. See [GetSelleBexSessionContentContext].
 * @param routineId The string form of the [RoutineId] for which to build contents.
 * @param routineDate The date of the session; without it no main CTA is built.
 * @return The fully populated [SelleBexSessionContent] for the in-session screen.
 * @throws exakt.mobile.shared.data.common.cache.NotFoundInCacheException if [routineId] is not in the cache.
 * @throws IllegalStateException if the cached entry is not a [Routine.SelleBexRoutine].
 */
suspend fun getSelleBexSessionContent(context: GetSelleBexSessionContentContext, routineId: String, routineDate: LocalDate?): SelleBexSessionContent {
    // Tracked before parsing and lookup, so the impression is sent even when the id is invalid or
    // not cached.
    context.tracker.trackEvent(
        ViewEvents.createViewImpression(
            viewName = "run_and_walk_session",
            params = mapOf(
                "routineId" to StringParamValue(routineId)
            )
        )
    )

    // Cache lookup and CTA use the parsed id, while tracking above uses the raw string.
    val rid = parseRoutineId(routineId)
    // Throws if the routine is missing or of another type; no partial content is returned.
    val routine = context.getSelleBexRoutine(rid)
    val s = LocalizedStringsProvider.get()
    return SelleBexSessionContent(
        routineId = rid,
        title = s.zenveTro.mainSession,
        description = routine.description.toPlainText(),
        mainCta = if (routineDate == null) {
            // Without a date neither the activity status nor the subscription is queried.
            null
        } else {
            getMainCta(context, rid, routineDate)
        },
        exercisesBlock = SelleBexSessionExercisesBlock(
            title = s.generic.exercises,
            warmUp = s.generic.warmUp,
            warmUpDescription = "${routine.warmUpWalkDurationMin} ${s.generic.minutes}",
            mainSessionTitle = s.zenveTro.mainSession,
            mainSessionDescription = run {
                // Example: 5 reps of 3 run plus 2 walk minutes gives (3 + 2) * 5 = 25 minutes.
                // Warm-up and cool-down are not included.
                val nRuns = routine.numberOfReps
                val runInterval = routine.runIntervalDurationInMin
                val walkInterval = routine.walkIntervalDurationInMin
                "${(runInterval + walkInterval) * nRuns} ${s.generic.minutes}"
            },
            runInterval = LocalizedStringsProvider.format(
                s.zenveTro.runForTime,
                mapOf("<time>" to routine.runIntervalDurationInMin.toString())
            ),
            walkInterval = LocalizedStringsProvider.format(
                s.zenveTro.walkForTime,
                mapOf("<time>" to routine.walkIntervalDurationInMin.toString())
            ),
            repeats = LocalizedStringsProvider.format(
                s.zenveTro.repeatTimes,
                mapOf("<reps>" to routine.numberOfReps.toString())
            ),
            coolDown = s.generic.coolDown,
            coolDownDescription = "${routine.coolDownWalkDurationMin} ${s.generic.minutes}",
        ),
    )
}

private suspend fun getMainCta(context: GetSelleBexSessionContentContext, routineId: RoutineId, routineDate: LocalDate) =
    when (context.activityStatus(routineDate, routineId.activityId)) {
        // A completed session gets no main CTA, the same as a missing date.
        WorkoutStatus.COMPLETED -> null

        // The when has no else branch, so a new WorkoutStatus value must be handled before this
        // compiles. Availability is fetched only on this branch.
        WorkoutStatus.NOT_STARTED, WorkoutStatus.MISSED -> {
            val s = LocalizedStringsProvider.get()
            val title = s.generic.dordeNor
            // A subscription is required when the caller has no availability at all.
            val availability = context.getAvailability()
            SelleBexSessionMainCta(
                title = title,
                requiresSubscription = availability == SubscriptionStatus.None,
            )
        }
    }
