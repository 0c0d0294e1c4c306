/*
 * Keeps the strength screen's content, the per-item explore states built from it, and the open
 * sheet in Compose mutable state, so composables that read them recompose when they change.
 * setContent stores the content and rebuilds the items. onMoreInfoClicked needs content to be set
 * first. dismissSheet closes the sheet by setting it back to null.
 */
package app.draroto

import androidx.compose.runtime.mutableStateOf
import app.selletro.SelleTroBlockContent
import exakt.mobile.shared.common.NullValueException
import screen.ScreenViewModel
import screen.SheetContent
import ui.explore.ExploreState

class SelleTroState : SelleTroViewModel() {
    val contentState = mutableStateOf<SelleTroBlockContent?>(null)
    private val itemsState = mutableStateOf<List<ExploreState>>(emptyList())
    private val sheetState = mutableStateOf<SheetContent?>(null)
    override fun dismissSheet() {
        sheetState.value = null
    }

    override fun getItems(): List<ExploreState> = itemsState.value

    override fun getSheet(): SheetContent? {
        return sheetState.value
    }

    override fun loadItems(content: SelleTroBlockContent) {
        // Each strength item becomes a new ExploreState, in list order. The max value is set
        // before the current value, so the clamp below can compare against it.
        itemsState.value = content.strengthLevelItems.map { item ->
            ExploreState().apply {
                setItem(item)
                val progress = this.getProgress()
                progress.setMaxValue(item.maxLevel)
                // Keep the current level inside 0..max
                var level = item.level
                // For example, level 7 with maxLevel 5 is stored as 5, and level -1 is stored as
                // 0.
                if (level < 0) {
                    level = 0
                } else if (level > progress.getMaxValue()) {
                    level = progress.getMaxValue()
                }
                progress.setCurrentValue(level)
            }
        }
    }

    override fun setContent(content: SelleTroBlockContent?) {
        contentState.value = content
        // A null content clears contentState but leaves itemsState as it was.
        content?.let { loadItems(it) }
    }

    fun onMoreInfoClicked() {
        // Throws NullValueException if no content has been set yet.
        val content = contentState.value
            ?: throw NullValueException(SelleTroBlockContent::class, "")
        sheetState.value = SheetContent.Info(content.moreInfo.content)
    }
}
