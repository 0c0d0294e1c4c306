/*
 * Holds a visibility flag for the screen's enter and exit animations, changed from coroutines
 * launched on the supplied scope.
 */
package app.injury

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// State holder
internal class MatchingPlansScreenState(private val coroutineScope: CoroutineScope) {
    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Hides at once, then calls back 600 ms later; cancelling the returned Job before then skips
     * the callback.
     */
    fun triggerExitAnimation(onAnimationFinished: () -> Unit): Job = coroutineScope.launch {
        isVisible.value = false
        // Give the exit animation time to finish before notifying.
        delay(600)
        onAnimationFinished()
    }

    /**
     * Shows the content only 100 ms after launch, not straight away.
     */
    fun triggerEnterAnimation(): Job = coroutineScope.launch {
        delay(100)
        isVisible.value = true
    }
}
