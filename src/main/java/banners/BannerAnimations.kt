/*
 * Shows banner parts in step order and hides them in reverse order, waiting each step's own delay
 * before each change.
 */
package banners

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun executeBannerAnimations(states: List<MutableState<Boolean>>) {
  BannerAnimationStep.values().forEach { step ->
    delay(step.showDelay)
    // States are indexed by step ordinal, so the list needs one entry per step.
    states[step.ordinal].value = true
  }
}

suspend fun executeInverseBannerAnimations(states: List<MutableState<Boolean>>) {
  BannerAnimationStep.values().reversed().forEach { step ->
    delay(step.hideDelay)
    states[step.ordinal].value = false
  }
}
