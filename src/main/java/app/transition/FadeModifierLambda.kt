package app.transition

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale

/**
 * Fade + scale effect applied to each phase of a PhasedTransitionSpecs.
 */
class FadeModifierLambda(
    private val phase: PhasedTransitionSpecs
): (Modifier, Float) -> Modifier {
    /**
     * Uses the same endpoints as FadeTransitionSpecs, but scale comes before alpha and
     * interpolation goes through the owning phase spec.
     */
    override fun invoke(modifier: Modifier, progress: Float): Modifier {
        return modifier
            .scale(phase.interpolate(1f to 0f, progress))
            .alpha(phase.interpolate(1f to 0.5f, progress))
    }
}
