/*
 * Renders a PromptState by first handing it to setState, then setting three alphas so that only
 * the layer matching the state's kind is shown at 1, and finally switching progressView to child 0
 * for Paused or ShowingProgress and to child 1 for holdable states.
 */
package app.runningsession.state

import app.runningsession.state.PromptState.HoldableState
import app.runningsession.state.PromptState.Paused
import app.runningsession.state.PromptState.ShowingProgress
import views.ViewAnimator

abstract class StateRenderer {
    abstract val progressView: ViewAnimator
    fun bindState(state: PromptState) {
        setState(state)

        val progressAlpha = if (state is ShowingProgress) 1f else 0f
        setProgressAlpha(progressAlpha)

        val pausedAlpha = if (state is Paused) 1f else 0f
        setPausedAlpha(pausedAlpha)

        val holdableAlpha = if (state is HoldableState) 1f else 0f
        setHoldableAlpha(holdableAlpha)

        // Every direct subclass of PromptState is listed here, so each state selects one child.
        when (state) {
            is Paused -> progressView.displayedChild = 0
            is ShowingProgress -> progressView.displayedChild = 0
            is HoldableState -> progressView.displayedChild = 1
        }
    }

    abstract fun setHoldableAlpha(alphaNormalized: Float)

    abstract fun setPausedAlpha(alphaNormalized: Float)

    abstract fun setProgressAlpha(alphaNormalized: Float)

    abstract fun setState(state: PromptState)
}
