/*
 * Groups the side effects of completing an activity as function-typed fields whose defaults reach
 * into AppSupport.graph. A caller can replace any single step by passing another lambda to the
 * constructor. Routine lookups read the shared routine cache by the id's cache key and throw
 * NotFoundInCacheException when the entry is missing.
 */
package app.completeactivity

import activitylevel.addActivityLevel
import activityreport.persistActivityReport
import app.cache.Cache
import app.schedule2.UpdateScheduleAndRemindersContext
import app.schedule2.updateScheduleAndReminders
import app.selnetro.SaveSelectedExercisesContext
import app.selnetro.saveSelectedExercises
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Every field has a default, so CompleteActivityContext() with no arguments gives the full app
 * wiring.
 */
data class CompleteActivityContext(
  val persistReport: suspend (ActivityReport) -> Unit = { persistActivityReport(it, AppSupport.graph.preferences) },
  val updateScheduleAndReminders: suspend (String) -> Unit = {
    updateScheduleAndReminders(UpdateScheduleAndRemindersContext(), it)
  },
  val saveSelectedExercises: suspend (RoutineId, LocalDate) -> Unit = { routineId, date ->
    val context = SaveSelectedExercisesContext()
    // Routines are looked up in the shared content cache; the stored entry must be a workout routine
    val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>
    val key = routineId.cacheKey
    val workoutRoutine = cache.get(key)
      ?: throw NotFoundInCacheException(key, Routine.WorkoutRoutine::class.simpleName)
    if (workoutRoutine !is Routine.WorkoutRoutine) {
      // A cached routine of another type for this key fails here, and the message names both the
      // found and the expected class.
      throw IllegalStateException(
        "Unexpected type in object. It is " + workoutRoutine::class.simpleName +
          " but we expect " + Routine.WorkoutRoutine::class.simpleName
      )
    }
    saveSelectedExercises(context, workoutRoutine, date)
  },
  val routine: (String) -> Routine = {
    val id = RoutineId(it)
    val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>
    val key = id.cacheKey
    val value = cache.get(key) ?: throw NotFoundInCacheException(key, Routine::class.simpleName)
    if (value !is Routine) {
      // The routine lambda first wraps the raw string in a RoutineId, so callers pass a plain id
      // and get the cached Routine back.
      throw IllegalStateException(
        "Unexpected type in object. It is " + value::class.simpleName +
          " but we expect " + Routine::class.simpleName
      )
    }
    value
  },
  val setActivityLevel: suspend (String, Int) -> Unit = { activityId, level -> addActivityLevel(activityId, level) },
  val currentTimestamp: () -> Long = { AppSupport.graph.dateProvider.now() }
)
