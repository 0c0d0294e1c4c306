/*
 * Each invoke sends the complete-workout action of the given options content through onEvent.
 */
package weltario

import exakt.mobile.shared.presentation.weltaRio.MoreOptionsContent
import exakt.mobile.shared.presentation.weltaRio.WorkoutOptionAction

class WeltaRioSecondaryAction(private val onEvent: (WorkoutOptionAction) -> Unit, private val state: MoreOptionsContent): () -> Unit {
    override fun invoke() {
        onEvent(state.actionCompleteWorkout)
    }
}
