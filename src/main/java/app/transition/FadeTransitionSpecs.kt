/*
 * Defines one 150 ms step on the element target, using the Compose FastOutSlowInEasing curve
 * rather than this app's Easing type.
 */
package app.transition

import animator.AnimationStep
import androidx.compose.animation.core.FastOutSlowInEasing
import animator.AnimationSpec
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale

/**
 * Simple fade out animation with a scale effect.
 */
class FadeTransitionSpecs : AnimationSpec() {
    /**
     * The pairs give the values at progress 0 and at progress 1, so the element fades to half
     * opacity while it shrinks to nothing.
     */
    override fun transitions(): List<AnimationStep> {
        return listOf(
            AnimationStep(
                targetIds = listOf("element"),
                durationMillis = 150,
                easing = FastOutSlowInEasing,
                modifierLambda = { modifier, progress ->
                    modifier
                        .alpha(interpolate(1f to 0.5f, progress))
                        .scale(interpolate(1f to 0f, progress))
                }
            )
        )
    }
}
