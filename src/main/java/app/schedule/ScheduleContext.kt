package app.schedule

import app.notification2.RailNavigator
import uikit.progressbar.ProgressState

/**
 * The bar of the split being run, its [progress] holding the seconds gone of the split's length.
 * [strokeWidth] is its thickness in dp; with [animateFromZero] it also animates its first fill.
 */
class ScheduleContext(val strokeWidth: Int, val animateFromZero: Boolean) {
    private val state = ProgressState()
    val progress: RailNavigator get() = state

    /** How full the bar is, from 0 to 1. */
    val fraction: Float get() = if (state.max.intValue <= 0) 0f else state.progress.intValue.toFloat() / state.max.intValue
}
