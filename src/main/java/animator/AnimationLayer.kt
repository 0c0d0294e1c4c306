package animator

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.Modifier

/**
 * An animation step as layered specs declare it: animationBlock turns the progress into a
 * modifier, and applyOrder says when the layer starts.
 */
class AnimationLayer(
    val targetIds: List<String>,
    val durationMillis: Long,
    val easing: Easing = LinearEasing,
    val applyOrder: StartDelay = StartDelay.Immediate,
    val animationBlock: Modifier.(Float) -> Modifier,
) {
    fun toStep(): AnimationStep =
        AnimationStep(targetIds, durationMillis, Int.MAX_VALUE, animationBlock, applyOrder, easing)
}
