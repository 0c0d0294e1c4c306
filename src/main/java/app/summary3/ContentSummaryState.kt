/*
 * Summary screen base whose content is locked to the WithLevels summary variant.
 */
package app.summary3

import app.workoutsummary.WorkoutSummaryState

abstract class ContentSummaryState(
    final override val content: WorkoutSummaryState.WithLevels
) : SharedWorkoutSummaryScreenState()
