package app.draroto

import app.selletro.SelleTroBlockContent
import screen.SheetContent
import ui.explore.ExploreState
import uikit.progressbar.ProgressState

/** The strength levels block's state: its content, one card per level, and its open sheet. */
abstract class SelleTroViewModel {
    abstract fun dismissSheet()
    abstract fun getItems(): List<ExploreState>
    abstract fun getSheet(): SheetContent?
    abstract fun loadItems(content: SelleTroBlockContent)
    abstract fun setContent(content: SelleTroBlockContent?)
}

/** A level card's progress bar. */
fun ExploreState.getProgress(): ProgressState = progressState

// The progress bar's bounds, as the strength levels set them: the maximum level and the current one.
fun ProgressState.setMaxValue(value: Int) = onItemSelected(value)
fun ProgressState.getMaxValue(): Int = selectedIndex
fun ProgressState.setCurrentValue(value: Int) {
    scrollTo(value)
    setFraction(if (selectedIndex > 0) value.toFloat() / selectedIndex else 0f)
}
