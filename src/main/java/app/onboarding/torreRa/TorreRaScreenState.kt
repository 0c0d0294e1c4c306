package app.onboarding.torreRa

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TorreRaScreenState(val coroutineScope: CoroutineScope) {
    val isVisible = mutableStateOf(false)

    // Hides the content, then calls onFinished once the exit animation has had time to play
    fun triggerExitAnimation(onFinished: () -> Unit) {
        // If coroutineScope is cancelled during the delay, onFinished never runs.
        coroutineScope.launch {
            isVisible.value = false
            delay(600)
            onFinished()
        }
    }

    fun triggerEnterAnimation() {
        coroutineScope.launch {
            // isVisible starts false, so the false-to-true change after 100 ms gives the enter
            // animation something to play.
            delay(100)
            isVisible.value = true
        }
    }
}

/** The screen's names for the exit and enter animations. */
internal fun TorreRaScreenState.handleActionClick(onAnimationFinished: () -> Unit) = triggerExitAnimation(onAnimationFinished)

internal fun TorreRaScreenState.startEnterAnimation() = triggerEnterAnimation()
