/*
 * Holds the four visibility flags. All of them start false, and the run* coroutines change them
 * over time to stage the screen's transitions.
 */
package app.bodymap

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BodyMapScreenState(
    val coroutineScope: CoroutineScope
) {
    val isHeaderVisible = mutableStateOf(false)
    val isListVisible = mutableStateOf(false)
    val isBodyMapVisible = mutableStateOf(false)
    val isTransitioning = mutableStateOf(false)
    /**
     * The launch does not wait for the animation, so onAnimationFinished runs later, after
     * runExitAnimation's delays.
     */
    fun triggerExitAnimation(onAnimationFinished: () -> Unit) {
        coroutineScope.launch {
            runExitAnimation(this@BodyMapScreenState, onAnimationFinished)
        }
    }
}
