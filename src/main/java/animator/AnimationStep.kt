package animator

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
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
) {
    /** The step with its order and start delay optional: the last in order, starting at once. */
    constructor(
        targetIds: List<String>,
        duration: Long,
        apply: (Modifier, Float) -> Modifier,
        sequence: StartDelay? = null,
        easing: Easing = LinearEasing,
        applyOrder: Int = Int.MAX_VALUE,
    ) : this(targetIds, duration, applyOrder, apply, sequence ?: StartDelay.Immediate, easing)

    /** The step as some specs name its parts. */
    constructor(
        targetIds: List<String>,
        durationMillis: Int,
        update: (Modifier, Float) -> Modifier,
        delay: StartDelay = StartDelay.Immediate,
        easing: Easing = LinearEasing,
        order: Int = Int.MAX_VALUE,
    ) : this(targetIds, durationMillis.toLong(), order, update, delay, easing)

    /** The step as the transition specs name its parts. */
    constructor(
        targetIds: List<String>,
        durationMillis: Long,
        modifierLambda: (Modifier, Float) -> Modifier,
        startDelay: StartDelay = StartDelay.Immediate,
        easing: Easing = LinearEasing,
    ) : this(targetIds, durationMillis, Int.MAX_VALUE, modifierLambda, startDelay, easing)

    /** The step as the slide-in spec names its parts. */
    constructor(
        targetElements: List<String>,
        durationMs: Long,
        startDelay: StartDelay,
        easing: Easing,
        animateProperties: (Modifier, Float) -> Modifier,
    ) : this(targetElements, durationMs, Int.MAX_VALUE, animateProperties, startDelay, easing)
}
