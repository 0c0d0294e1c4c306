package app.weeklyprogress

import app.domain.activities.ActivityWeeklyStatus

typealias WeeklyProgressMessageContext = GetWeeklyProgressMessageContext

typealias WorkoutNameForWeeklyProgressContext = GetWorkoutNameForWeeklyProgressContext

/** The context with its defaults, as the callers that pass no argument (null) build it. */
fun WeeklyProgressMessageContext(@Suppress("UNUSED_PARAMETER") defaults: Nothing?) = GetWeeklyProgressMessageContext()

suspend fun getNoTimeInScheduleMessage(context: WeeklyProgressMessageContext, workoutName: String): String =
    context.getNoTimeInScheduleMessage(workoutName)

suspend fun getNoTimeInWeekMessage(context: WeeklyProgressMessageContext, workoutName: String): String =
    context.getNoTimeInWeekMessage(workoutName)

/** The message of a week with scheduled workouts; a week whose status is unknown counts none. */
suspend fun getScheduledWorkoutsMessage(
    context: WeeklyProgressMessageContext,
    weeklyStatus: ActivityWeeklyStatus?,
    workoutName: String,
): String = context.getScheduledWorkoutsMessage(weeklyStatus ?: ActivityWeeklyStatus(0, 0), workoutName)

suspend fun getWorkoutNameForWeeklyProgress(context: WorkoutNameForWeeklyProgressContext, workoutName: String): String =
    context.getWorkoutNameForWeeklyProgress(workoutName)
