/*
 * Gathers what the next-level summary reads: localized strings, week progression status, the
 * current week number and the cached workout routine. Each default reaches into
 * LocalizedStringsProvider or AppSupport.graph, so a context built without arguments uses the
 * app's shared services, while tests can pass their own values or lambdas. The strings are fetched
 * once when the context is built; the lambdas run anew on each call.
 */
package app.nextlevel

import localization.LocalizedStringsProvider
import app.cache.Cache
import app.progression.GetStatusOfWeeksForProgressionContext
import app.progression.WeekProgressionStatus
import app.progression.getStatusOfWeeksForProgression
import app.schedule2.getWeekNumber
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

data class GetNextLevelContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val statusOfWeeksForProgression: suspend (RoutineId) -> Map<Int, WeekProgressionStatus> = {
        getStatusOfWeeksForProgression(
            GetStatusOfWeeksForProgressionContext(),
            it,
        )
    },
    val currentWeek: suspend () -> Int = { getWeekNumber(AppSupport.graph.dateProvider.today()) },
    val getWorkoutRoutine: (RoutineId) -> Routine.WorkoutRoutine.WorkoutRoutineV2 = {
        // Routines are kept in the shared content cache keyed by routine id
        val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>
        val key = it.toKey()
        val content = cache.get(key)
            ?: throw NotFoundInCacheException(key, Routine.WorkoutRoutine.WorkoutRoutineV2::class.qualifiedName)
        if (content !is Routine.WorkoutRoutine.WorkoutRoutineV2) {
            // Reached when the cache holds the key but with another Routine subtype; a missing key
            // throws NotFoundInCacheException above instead, so callers get one of two exceptions
            // and never null.
            throw IllegalStateException(
                "Unexpected type in object. It is " + content::class.qualifiedName +
                    " but we expect " + Routine.WorkoutRoutine.WorkoutRoutineV2::class.qualifiedName
            )
        }
        content
    },
)
