/*
 * Records one finished activity session. It fetches the routine from the routine cache and builds
 * a V1 or V2 physical activity report from the input. It then derives the next intensity level
 * from the report's decision and sends an analytics event. After that it hands the report, the new
 * level, the workout exercises and the schedule refresh to the context's functions, in that order.
 * The overload without a context uses a default context and today's date from the graph's date
 * provider.
 */
package app.completeactivity

import app.session.AppSupport
import app.common.formatDate
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.activities.report.stepByDirection
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import report.LevelState
import app.cache.Cache
import app.analytics.tracking.ParamValue.NumericParamValue
import app.analytics.tracking.ParamValue.StringParamValue
import app.analytics.tracking.AnalyticsEvent.PlatformEvent
import app.completeactivity.CompleteActivityInput.ReportV1Input
import app.completeactivity.CompleteActivityInput.ReportV2Input
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException

suspend fun CompleteActivityContext.completeActivity(
  input: CompleteActivityInput,
  levelState: LevelState,
  date: LocalDate
) {
  val routineId = input.routineId
  val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>
  val key = routineId.cacheKey
  // A missing cache entry stops the whole completion here, before any report is built, tracked or
  // saved.
  val routine = cache.get(key) ?: throw NotFoundInCacheException(key, Routine::class.simpleName)
  if (routine !is Routine) {
    throw IllegalStateException(
      "Unexpected type in object. It is " + routine::class.simpleName +
        " but we expect " + Routine::class.simpleName
    )
  }
  // The input variant picks the report version: V2 stores technique control and effort level, and
  // V1 stores the pain flag and difficulty. Both are stamped with the current timestamp.
  var report = when(input) {
    is ReportV2Input -> ActivityReport.PhysicalActivityReport.V2(
      routineId.activityId,
      date,
      routineId.intensityLevel,
      input.techniqueControl,
      input.effortLevel,
      levelState,
      AppSupport.graph.dateProvider.now()
    )
    is ReportV1Input -> ActivityReport.PhysicalActivityReport.V1(
      routineId.activityId,
      date,
      routineId.intensityLevel,
      input.hasPain,
      input.difficulty,
      levelState,
      AppSupport.graph.dateProvider.now()
    )
  }
  // The report's next-session decision is stepped from the routine's current intensity level, and
  // the result is the level stored by setActivityLevel below.
  val nextLevel = report.nextSessionDecision.stepByDirection(routineId.intensityLevel)

  // The shared keys are merged with the keys for that report version. The two key sets are
  // distinct, so the map addition drops nothing.
  val event = PlatformEvent("complete_activity",
    mapOf(
      "intensity_level" to NumericParamValue(routine.intensityLevel),
      "activity_id" to StringParamValue(routine.id.activityId),
      "completed_date" to StringParamValue(formatDate(date)),
      "activity_type" to StringParamValue(
        when(routine) {
          is Routine.SelleBexRoutine -> "run&Walk"
          is Routine.WorkoutRoutine -> "workout"
        }
      )
    ) + when(input) {
      is ReportV2Input -> mapOf(
        "reported_effort_level" to NumericParamValue(input.effortLevel.value),
        "reported_technique_control" to StringParamValue(input.techniqueControl.toString())
      )
      is ReportV1Input -> mapOf(
        "activity_effort" to NumericParamValue(input.difficulty.value),
        "activity_pain" to StringParamValue(input.hasPain.toString())
      )
    }
  )

  AppSupport.graph.tracker.trackEvent(event)
  // Besides the event, a running count is kept under the "activities_completed" tag.
  AppSupport.graph.tracker.incrementAndTrackTag("activities_completed")

  persistReport(report)
  setActivityLevel(routineId.activityId, nextLevel)
  // Only workout routines save their selected exercises; the other routine type needs no extra
  // step.
  when(routine) {
    is Routine.SelleBexRoutine -> {}
    is Routine.WorkoutRoutine -> saveSelectedExercises(routineId, date)
  }
  updateScheduleAndReminders(routineId.activityId)

}

suspend fun completeActivity(
  input: CompleteActivityInput, levelState: LevelState
) {
  CompleteActivityContext().completeActivity(input, levelState, AppSupport.graph.dateProvider.today())
}
