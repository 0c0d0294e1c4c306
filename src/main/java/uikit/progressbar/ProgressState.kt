package uikit.progressbar

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import app.notification2.RailNavigator

/**
 * Maps RailNavigator callbacks onto progress-bar state. Selecting an item sets max and scrolling
 * sets progress, while fraction is written by ProgressBarView instead of being derived here.
 */
class ProgressState : RailNavigator() {
    val progress = mutableIntStateOf(0)
    val max = mutableIntStateOf(0)

    val fraction = mutableFloatStateOf(0f)

    override fun onItemSelected(selectedIndex: Int) {
        max.intValue = selectedIndex
    }

    override fun scrollTo(scrollToIndex: Int) {
        progress.intValue = scrollToIndex
    }

    override val selectedIndex: Int get() = max.intValue

    fun setFraction(fraction: Float) {
        this.fraction.floatValue = fraction
    }
}
