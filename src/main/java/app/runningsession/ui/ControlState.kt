package app.runningsession.ui

import androidx.compose.runtime.p1_2
import app.chart.ChartState
import app.runningsession.state.PromptState
import app.runningsession.state.StateRenderer
import app.tracking.runningsession.PlaybackStatus.SessionType
import layout.ColumnMeasurePolicy
import review.data.ComposeStateHelpers

/**
 * Holds each rendered value as Compose mutable state, so every setter below only swaps one value
 * and leaves redrawing to readers of that state.
 */
internal class ControlState : StateRenderer() {
    override val progressView: ColumnMeasurePolicy = ColumnMeasurePolicy(2, false)

    val animator = ChartState()
    /**
     * WarmUp until setMode is called.
     */
    val mode = ComposeStateHelpers.createMutableState(SessionType.WarmUp, p1_2.a)
    val title = ComposeStateHelpers.createMutableState<String?>(null, p1_2.a)
    val subtitle = ComposeStateHelpers.createMutableState<String?>(null, p1_2.a)
    /**
     * Shows progress 0 until the first setState call.
     */
    val content = ComposeStateHelpers.createMutableState<PromptState>(PromptState.ShowingProgressState(0), p1_2.a)
    val scale = ComposeStateHelpers.createMutableState(1f, p1_2.a)
    /**
     * Starts at 0, so the paused look stays hidden until setPausedAlpha raises it.
     */
    val alpha = ComposeStateHelpers.createMutableState(0f, p1_2.a)
    val rotation = ComposeStateHelpers.createMutableState(0f, p1_2.a)

    fun setMode(value: SessionType) {
        mode.value = value
    }

    override fun setState(value: PromptState) {
        content.value = value
    }

    override fun setPausedAlpha(value: Float) {
        alpha.value = value
    }

    override fun setProgressAlpha(value: Float) {
        scale.value = value
    }

    override fun setHoldableAlpha(value: Float) {
        rotation.value = value
    }

    fun setTitle(value: String?) {
        title.value = value
    }

    fun setSubtitle(value: String?) {
        subtitle.value = value
    }
}
