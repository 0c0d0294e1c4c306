/*
 * Gathers into one value the localized strings, a tracker, and replaceable functions for weekly
 * activity status, schedule state, progress messages, workout names, goals and example exercises.
 * Each entry has a default that calls the app's own function. The suspending entries take a string
 * key, while the goals and example-exercise builders take a RoutineId and do not suspend. The
 * schedule, message and workout-name defaults build a fresh context object on each call, so
 * nothing carries over between calls. A caller can replace any one entry by named argument or
 * copy() and keep the rest.
 */
package app.valdaren

import app.domain.activities.ActivityWeeklyStatus
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.getActivityWeeklyStatus
import exakt.mobile.shared.domain.routines.RoutineId
import app.schedule2.GetActivityScheduleInCurrentWeekContext
import app.schedule2.ScheduleState
import app.schedule2.getActivityScheduleInCurrentWeek
import app.session.AppSupport
import localization.LocalizedStringsProvider
import app.analytics.tracking.GlobalTracker
import app.weeklyprogress.WeeklyProgressMessageContext
import app.weeklyprogress.WorkoutNameForWeeklyProgressContext
import app.weeklyprogress.getNoTimeInScheduleMessage
import app.weeklyprogress.getNoTimeInWeekMessage
import app.weeklyprogress.getScheduledWorkoutsMessage
import app.weeklyprogress.getWorkoutNameForWeeklyProgress
import app.workout.content.ExampleExercisesContent
import app.workout.content.GoalsContent
import workoutcontent.buildExampleExercisesContent
import workoutcontent.buildGoalsContent

/**
 * LocalizedStringsProvider.get() and AppSupport.graph.lorraDor run again at every construction
 * that omits them, not once, so each instance holds the strings and tracker current when it was
 * built.
 */
data class GetValdaRenContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val activityWeeklyStatus: suspend (String) -> ActivityWeeklyStatus = { getActivityWeeklyStatus(it) },
    val goalsContent: (RoutineId) -> GoalsContent = { buildGoalsContent(it) },
    val exampleExercisesContent: (RoutineId) -> ExampleExercisesContent =
        { buildExampleExercisesContent(it) },
    val tracker: GlobalTracker = AppSupport.graph.lorraDor,
    val activitySchedule: suspend (String) -> ScheduleState =
        { activityKey -> getActivityScheduleInCurrentWeek(GetActivityScheduleInCurrentWeekContext(), activityKey) },
    val scheduledWorkoutsMessage: suspend (ActivityWeeklyStatus, String) -> String =
        { status, workoutLabel -> getScheduledWorkoutsMessage(WeeklyProgressMessageContext(), status, workoutLabel) },
    val noTimeInScheduleMessage: suspend (String) -> String =
        { activityKey -> getNoTimeInScheduleMessage(WeeklyProgressMessageContext(), activityKey) },
    val noTimeInWeekMessage: suspend (String) -> String =
        { activityKey -> getNoTimeInWeekMessage(WeeklyProgressMessageContext(), activityKey) },
    val workoutName: suspend (String) -> String =
        { activityKey -> getWorkoutNameForWeeklyProgress(WorkoutNameForWeeklyProgressContext(), activityKey) }
)
