package app.levels

import app.domain.activities.ActivityWeeklyStatus
import app.weeklyprogress.WeekStatus
import app.workout.content.ExampleExercisesContent
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.PreventionStrenthLevelDetails
import exakt.mobile.shared.domain.routines.RoutineId
import logging.CompositeLogger
import prevention.PreventionLevelActivity

/** The levels block's context, as the strength level details name it. */
typealias LevelsBlockContext = GetLevelsContentBlockContext

/** A level's content, as the level list shows the selected one. */
typealias CurriculumLevel = LevelContent

/** The levels block of [prevention] built with [context]. */
suspend fun getLevelsBlockContent(context: GetLevelsContentBlockContext, prevention: PreventionLevelActivity): LevelsBlockContent =
    context.getLevelsBlockContent(prevention)

internal val GetLevelsContentBlockContext.strings: LocalizedStrings get() = localizedStrings

internal val GetLevelsContentBlockContext.examplesContent: (RoutineId) -> ExampleExercisesContent get() = exampleExercisesContent

/** The strength level details' strings: the switch labels of each level and the duration's note. */
internal val LocalizedStrings.selleTro: PreventionStrenthLevelDetails get() = preventionStrenthLevelDetails

/** Offered on a level already done: go back to it. */
internal val PreventionStrenthLevelDetails.doneCta: String get() = goBackLevel

/** Offered on the current level: go on to the next one. */
internal val PreventionStrenthLevelDetails.currentCta: String get() = advanceNextLevel

/** Offered on a level not started: advance to it. */
internal val PreventionStrenthLevelDetails.notStartedCta: String get() = advanceLevel

internal val PreventionStrenthLevelDetails.subtitle: String get() = minRecommended

internal fun CompositeLogger.log(source: String, message: String, cause: Throwable?) = logError(source, message, cause)

/** A week with scheduled workouts, as the levels block names its parts. */
internal fun WeekStatus.Companion.ScheduledWorkouts(title: String, description: String, workoutsStatus: ActivityWeeklyStatus) =
    WeekStatus.ScheduledWorkouts(title = title, description = description, weeklyStatus = workoutsStatus)
