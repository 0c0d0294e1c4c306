/*
 * Builds a shake animation for the element tagged with tag, made of itemCount steps of
 * animationDuration each. Every step lerps an offset from zero toward its own target: first
 * offsetDp, then alternating swings from CollapseOffsetLambda, and last -offsetDp.
 */
package app.collapse

import animator.AnimationSpec
import animator.AnimationStep
import app.ui.modifier.offsetBy

class CollapseList : AnimationSpec() {
    val animationDuration = 75L
    val offsetDp = 15f
    /**
     * Counts every step: one opening step, itemCount - 2 = 14 alternating steps of -30 or +30, and
     * one closing step. The targets 15, then seven -30/+30 pairs, then -15 add up to zero.
     */
    val itemCount = 16
    val tag = "buttonCollapse"

    override fun steps(): List<AnimationStep> =
        listOf(
            AnimationStep(
                targetIds = listOf(tag),
                duration = animationDuration,
                { modifier, progress ->
                    modifier.offsetBy(AnimationSpec.lerp(0f to offsetDp, progress))
                }
            )
        ) + (1..itemCount - 2).mapIndexed { index, _ ->
            AnimationStep(
                targetIds = listOf(tag),
                duration = animationDuration,
                CollapseOffsetLambda(index, this)
            )
        } + listOf(
            AnimationStep(
                targetIds = listOf(tag),
                duration = animationDuration,
                { modifier, progress ->
                    modifier.offsetBy(AnimationSpec.lerp(0f to -offsetDp, progress))

                }
            )
        )

}
