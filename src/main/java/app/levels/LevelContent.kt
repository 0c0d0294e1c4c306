/*
 * Holds everything shown for one level; the switch action and weekly progress are nullable, so a
 * level may lack either.
 */
package app.levels

import app.weeklyprogress.WeekStatus
import app.workout.content.ExampleExercisesContent
import app.workout.content.GoalsContent

/**
 * The companion invoke passes its arguments here by position, so switchLevel lands in
 * switchLevelCta and examples in exampleExercises; reordering these fields would misroute them.
 */
data class LevelContent(
    val level: Int,
    val indicator: LevelIndicatorContent,
    val switchLevelCta: SwitchLevelCta?,
    val duration: LevelDurationContent,
    val goals: GoalsContent,
    val weeklyProgress: WeekStatus?,
    val exampleExercises: ExampleExercisesContent
)
{
    companion object {
        /** A level's content as the levels block builds it, naming its parts otherwise. */
        operator fun invoke(
            level: Int,
            indicator: LevelIndicatorContent,
            switchLevel: SwitchLevelCta?,
            duration: LevelDurationContent,
            goals: GoalsContent,
            weeklyProgress: WeekStatus?,
            examples: ExampleExercisesContent,
        ) = LevelContent(level, indicator, switchLevel, duration, goals, weeklyProgress, examples)
    }
}
