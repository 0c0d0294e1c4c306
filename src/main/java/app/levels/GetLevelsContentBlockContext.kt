/*
 * Bundles the strings, logger and suspendable lookups that building the levels content block
 * depends on, each with a default, so callers pass only the ones they replace.
 */
package app.levels

import app.domain.activities.ActivityWeeklyStatus
import app.schedule2.ScheduleState
import app.session.AppSupport
import app.workout.content.ExampleExercisesContent
import app.workout.content.GoalsContent
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.routines.RoutineId
import logging.CompositeLogger

/**
 * Kotlin evaluates each default at construction and only when that argument is omitted, so
 * AppSupport.getGraph() is reached then and each instance gets new message lambdas; copy() swaps
 * single dependencies and keeps the rest.
 */
data class GetLevelsContentBlockContext(
    val localizedStrings: LocalizedStrings = AppSupport.getGraph().localizedStrings,
    val generateRandomInt: () -> Int = DefaultLevelCountLambda,
    val activityWeeklyStatus: suspend (String) -> ActivityWeeklyStatus = LevelsBlockContextLambda,
    val goalsContent: (RoutineId) -> GoalsContent = WorkoutRoutineIdMapper,
    val exampleExercisesContent: (RoutineId) -> ExampleExercisesContent = RoutineIdMapper,
    val activitySchedule: suspend (String) -> ScheduleState = LevelsContentBlockSuspendLambda,
    val logger: CompositeLogger = AppSupport.getGraph().logger,
    val scheduledWorkoutsMessage: suspend (ActivityWeeklyStatus, String) -> String = LevelsContentBlockThreeArgLambda,
    val noTimeInScheduleMessage: suspend (String) -> String = FetchLevelsContentLambda(),
    val noTimeInWeekMessage: suspend (String) -> String = FetchLevelsDetailsLambda()
)
