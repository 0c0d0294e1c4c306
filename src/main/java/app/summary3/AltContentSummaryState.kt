/*
 * Summary screen base whose content is locked to the NoLevels summary variant.
 */
package app.summary3

import app.workoutsummary.WorkoutSummaryState

abstract class AltContentSummaryState(
    final override val content: WorkoutSummaryState.NoLevels
) : SharedWorkoutSummaryScreenState()
