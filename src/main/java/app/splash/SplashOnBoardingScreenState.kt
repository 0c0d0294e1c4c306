package app.splash

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashOnBoardingScreenState(private val coroutineScope: CoroutineScope) {
  val isExiting = mutableStateOf(false)
  val isContentVisible = mutableStateOf(true)

  /**
   * Executes the exit animation sequence and runs a callback when finished.
   * @param onFinished The lambda to execute after the animation is complete.
   */
  suspend fun triggerExitAnimation(onFinished: () -> Unit) {
    // Content stays visible for 600 ms while exiting and is then hidden. onFinished runs 100 ms
    // later, about 700 ms in total.
    isExiting.value = true
    delay(600)
    isContentVisible.value = false
    delay(100)
    onFinished()
  }
}
