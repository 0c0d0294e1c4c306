/*
 * Holds the observable values a running-session control reads: mode, title, subtitle, prompt
 * content and three floats, each in its own state holder. The StateRenderer overrides and the
 * plain setters each overwrite one holder, so only the last value written to each holder is kept.
 */
package app.runningsession.ui

import androidx.compose.runtime.structuralEqualityPolicy
import app.chart.ChartState
import app.runningsession.state.PromptState
import app.runningsession.state.StateRenderer
import app.tracking.runningsession.PlaybackStatus.SessionType
import layout.ColumnMeasurePolicy
import review.data.ComposeStateHelpers

class ControlState : StateRenderer() {
    override val progressView: ColumnMeasurePolicy = ColumnMeasurePolicy(2, false)

    val animator = ChartState()

    /** The bar of the whole session, under the groups' bars. */
    val bar = app.schedule.ScheduleContext(2, false)
    /**
     * Every holder uses the structural policy, so writing a value equal by == to the current one
     * counts as no change.
     */
    val mode = ComposeStateHelpers.createMutableState(SessionType.WarmUp, structuralEqualityPolicy())
    /**
     * Title and subtitle stay null until setTitle or setSubtitle is called.
     */
    val title = ComposeStateHelpers.createMutableState<String?>(null, structuralEqualityPolicy())
    val subtitle = ComposeStateHelpers.createMutableState<String?>(null, structuralEqualityPolicy())
    /**
     * Starts at a progress prompt with argument 0, so there is content before any setState call.
     */
    val content = ComposeStateHelpers.createMutableState<PromptState>(PromptState.ShowingProgressState(0), structuralEqualityPolicy())
    /**
     * Starts at 1f while alpha and rotation start at 0f.
     */
    val scale = ComposeStateHelpers.createMutableState(1f, structuralEqualityPolicy())
    val alpha = ComposeStateHelpers.createMutableState(0f, structuralEqualityPolicy())
    val rotation = ComposeStateHelpers.createMutableState(0f, structuralEqualityPolicy())

    fun setMode(value: SessionType) {
        mode.value = value
    }

    /**
     * Replaces the whole prompt, and the structural policy ignores an equal PromptState.
     */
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
