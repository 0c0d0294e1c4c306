/*
 * Describes one animation step: the target ids, its duration, how it starts and eases, and a
 * function mapping a modifier and progress to a new modifier.
 */
package animator

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.Modifier

data class ExaktAnimationStep(
    val targetIds: List<String>,
    val duration: Long,
    val applyOrder: Int = Int.MAX_VALUE,
    val apply: (currentState: Modifier, progress: Float) -> Modifier,
    val sequence: StartDelay = StartDelay.Immediate,
    val easing: Easing = LinearEasing
)
