package app.injury

import kotlin.jvm.functions.Function0
import kotlin.Unit

/**
 * Top-bar close: play the exit animation first, then run CloseAction.
 */
class ScreenStateAction(
    val screenState: MatchingPlansScreenState,
) : Function0<Unit> {
    override fun invoke() {
        screenState.triggerExitAnimation(
            onComplete = CloseAction,
        )
    }
}
