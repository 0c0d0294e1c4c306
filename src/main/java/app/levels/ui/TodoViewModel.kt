/*
 * Holds the level picker's state. updateContent stores new block content in Compose state and
 * turns each level's indicator into a rail item. It then resets the item list around the level
 * marked Current and emits the selected level's content through the dispatcher. content(), picker
 * and levels expose these pieces through LevelState, and newLevelSelected hands a selection to
 * LevelSelectedSuspendLambda.
 */
package app.levels.ui

import androidx.compose.runtime.structuralEqualityPolicy
import app.events.Emitter
import app.levels.LevelContent
import app.levels.LevelProgressState as LevelStatus
import app.levels.LevelsBlockContent
import app.itemlist.ItemListState
import app.notification2.RailNavItem
import app.notification2.RailStatus
import app.view.levels.LevelSelectedSuspendLambda
import app.presentation.StateHolder
import review.data.ComposeStateHelpers

class TodoViewModel : LevelState {
    /**
     * Starts as null until updateContent runs; the structural equality policy treats an assignment
     * equal to the current value as unchanged.
     */
    private val contentStateHolder = ComposeStateHelpers.createMutableState<LevelsBlockContent?>(null, structuralEqualityPolicy())
    val stateHolder: StateHolder = StateHolder().apply { state = ItemListState() }
    var contentState: LevelsBlockContent?
        get() = contentStateHolder.value as LevelsBlockContent?
        set(value) { contentStateHolder.value = value }
    val dispatcher: Emitter = Emitter(1)

    override fun content(): LevelsBlockContent? = contentState

    override val picker: StateHolder get() = stateHolder

    override val levels: Emitter get() = dispatcher

    override suspend fun newLevelSelected(level: Int) = LevelSelectedSuspendLambda(this, level).invoke()

    /**
     * contentState is replaced before any check, so it keeps the new content even if the method
     * later throws because no indicator is Current.
     */
    fun updateContent(newContent: LevelsBlockContent) {
        contentState = newContent
        val holder = stateHolder
        val indicators = newContent.levels.map { it.indicator }
        val railItems = indicators.map { indicator ->
            val status = when (indicator.status) {
                LevelStatus.Completed -> RailStatus.Completed
                LevelStatus.Current -> RailStatus.Active
                LevelStatus.ToDo -> RailStatus.ToDo
            }
            RailNavItem(indicator.label, indicator.level, status)
        }
        // The current level decides which item list entry becomes selected
        for (indicator in indicators) {
            if (indicator.status == LevelStatus.Current) {
                (holder.state as ItemListState).resetItems(indicator.level, railItems)
                // Only the first Current indicator is used; the emitted content is looked up by
                // whatever index the reset left selected, not directly by indicator.level.
                dispatcher.emit(findItemById(newContent, (stateHolder.state as ItemListState).selectedIndex.current()))
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    companion object {
        @JvmStatic
        fun findItemById(content: LevelsBlockContent, level: Int): LevelContent {
            for (element in content.levels) {
                if (level == element.level) return element
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
