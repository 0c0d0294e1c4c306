package animator

import androidx.compose.animation.core.Easing
import androidx.compose.ui.Modifier

/**
 * duration, in milliseconds, is both the tween length and the sequencing wait. applyOrder sets the
 * chaining order.
 */
class AnimationStep(
    val targetIds: List<String>,
    val duration: Long,
    val applyOrder: Int,
    val apply: Modifier.(Float) -> Modifier,
    val sequence: StartDelay,
    val easing: Easing
)
