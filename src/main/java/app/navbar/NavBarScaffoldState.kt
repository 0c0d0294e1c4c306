/*
 * Describes a scaffold whose left, center and right sections are sized by weights, with subclasses
 * supplying the target side, the animations and the weight setters. animateContent handles input
 * on the given animation, weights the previously recorded side and the target side, records the
 * target, then suspends while the animation plays.
 */
package app.navbar

import animator.SequenceAnimator
import app.viewstate.ScreenScope

abstract class NavBarScaffoldState(
    protected val screenScope: ScreenScope,
) {

    private var currentState: ScaffoldSide = ScaffoldSide.Middle

    abstract val state: ScaffoldSide

    abstract val hiddenAnimation: SequenceAnimator

    abstract val collapsedAnimation: SequenceAnimator

    abstract val expandedAnimation: SequenceAnimator

    abstract val peekAnimation: SequenceAnimator

    abstract val rightAnimation: SequenceAnimator

    protected abstract fun setLeftWeight(weight: Float)

    protected abstract fun setCenterWeight(weight: Float)

    protected abstract fun setRightWeight(weight: Float)

    suspend fun animateContent(animation: SequenceAnimator) {
        animation.handleInput()
        // The current side starts at weight 1, the target side is then raised to 2
        var (left, center, right) = when (currentState) {
            ScaffoldSide.Left -> Triple(1f, 0f, 0f)
            ScaffoldSide.Middle -> Triple(0f, 1f, 0f)
            ScaffoldSide.Right -> Triple(0f, 0f, 1f)
            else -> Triple(0f, 0f, 0f)
        }
        // Moving from Middle to Right yields weights 0, 1, 2; if the target equals the current
        // side, that side alone gets 2.
        when (state) {
            ScaffoldSide.Left -> left = 2f
            ScaffoldSide.Middle -> center = 2f
            ScaffoldSide.Right -> right = 2f
            else -> {}
        }
        setLeftWeight(left)
        setCenterWeight(center)
        setRightWeight(right)
        currentState = state

        animation.play()
    }

}
