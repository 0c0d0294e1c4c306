/*
 * Close-button handler that asks the screen state to play its exit animation, with CloseAction as
 * the completion callback.
 */
package app.injury

import kotlin.jvm.functions.Function0
import kotlin.Unit

internal class ScreenStateAction(
    val screenState: MatchingPlansScreenState,
) : () -> Unit {
    override fun invoke() {
        screenState.triggerExitAnimation(
            onAnimationFinished = CloseAction,
        )
    }
}
