/*
 * Screen state for summaries with levels, carrying an animator alongside the content.
 */
package mb

import animator.SequenceAnimator
import app.summary3.ContentSummaryState
import app.workoutsummary.WorkoutSummaryState
import levelprogress.LevelProgressModel

class LoadedState(
    content: WorkoutSummaryState.WithLevels,
    val animator: SequenceAnimator
) : ContentSummaryState(content) {
    
    /**
     * Built once, when the state is constructed, from the content's level progress data.
     */
    val model = LevelProgressModel(content.levelProgressContent)
}
