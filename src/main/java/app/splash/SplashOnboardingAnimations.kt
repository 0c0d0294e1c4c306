package app.splash

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Executes a sequence of onboarding animations with predefined delays.
 *
 * For each step of [OnboardingAnimationStep], it first waits for the step's delay and then sets
 * the [Boolean] state at the step's `ordinal` to `true`.
 *
 * @param animationStates A list of mutable [Boolean] states, where each state corresponds to an
 *   animation step in [OnboardingAnimationStep] by its ordinal.
 */
internal suspend fun executeOnboardingAnimations(animationStates: List<MutableState<Boolean>>) {
  // Delays run in sequence, so each step's delay counts from the end of the previous step.
  OnboardingAnimationStep.values().forEach { step ->
    delay(step.delayMillis)
    // Throws IndexOutOfBoundsException if the list has fewer states than there are steps.
    animationStates[step.ordinal].value = true
  }
}
