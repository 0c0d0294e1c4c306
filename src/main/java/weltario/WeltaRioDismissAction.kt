/*
 * Turns a click into a workout-option event: each invoke sends the skip-exercise action of the
 * given options content through onEvent.
 */
package weltario

import exakt.mobile.shared.presentation.weltaRio.MoreOptionsContent
import exakt.mobile.shared.presentation.weltaRio.WorkoutOptionAction

class WeltaRioDismissAction(private val onEvent: (WorkoutOptionAction) -> Unit, private val state: MoreOptionsContent): () -> Unit {
    override fun invoke() {
        onEvent(state.actionSkipExercise)
    }
}
