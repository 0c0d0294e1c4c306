/*
 * Screen state for summaries without levels, pairing that content with an animator.
 */
package mb

import animator.SequenceAnimator
import app.summary3.AltContentSummaryState
import app.workoutsummary.WorkoutSummaryState

class ErrorState(
    content: WorkoutSummaryState.NoLevels,
    val animator: SequenceAnimator
) : AltContentSummaryState(content)
