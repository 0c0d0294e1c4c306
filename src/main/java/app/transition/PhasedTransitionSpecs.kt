/*
 * Builds six staggered 200 ms steps, one for each phase-N target, and every step shares the fade
 * and scale of FadeModifierLambda.
 */
package app.transition

import androidx.compose.animation.core.LinearOutSlowInEasing
import animator.AnimationSpec
import animator.AnimationStep
import animator.StartDelay

/**
 * Multi-stage animation: each phase starts phaseDelayMillis after the previous one.
 */
class PhasedTransitionSpecs : AnimationSpec() {
    private val phaseCount = 6
    private val phaseDurationMillis = 200L
    private val phaseDelayMillis = 30L
    private val phaseEasing = LinearOutSlowInEasing

    override fun transitions(): List<AnimationStep> {
        // Phases run from 1 to 6, so the start delays are 0, 30, 60, 90, 120 and 150 ms, and the
        // last step ends at 150 + 200 = 350 ms.
        return (1..phaseCount).map { phase ->
            val phaseStartDelay = phaseDelayMillis * (phase - 1)

            // FadeModifierLambda(this) calls back into this spec's interpolate.
            AnimationStep(
                targetIds = listOf("phase-$phase"),
                durationMillis = phaseDurationMillis,
                startDelay = StartDelay.ImmediateWithDelay(phaseStartDelay),
                easing = phaseEasing,
                modifierLambda = FadeModifierLambda(this)
            )
        }
    }
}
