package app.levels.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.events.Emitter
import app.levels.LevelIndicatorContent
import app.levels.LevelsBlockContent
import app.levels.SwitchLevelCta
import app.theme2.AppTheme
import app.ui.dimens.scaledWidth
import app.ui.util.ContentPair

/** What the level selector shows: the levels block, the level picker and the selected level. */
interface LevelState {
    /** The levels block, null until it is loaded. */
    fun content(): LevelsBlockContent?

    /** The holder of the picker's item list. */
    val picker: ContentPair

    /** The selected level. */
    val levels: Emitter

    /** Shows level [level]. */
    suspend fun newLevelSelected(level: Int)
}

/** The level selector of the strength level details, choosing a level through [onSwitchToLevelClicked]. */
@Composable
fun LevelSelectorScreen(todoViewModel: TodoViewModel, onSwitchToLevelClicked: (SwitchLevelCta) -> Unit) =
    LevelSelectorScreen(state = todoViewModel, onSwitchLevel = onSwitchToLevelClicked)

/** The selected level's label and number, as in "Level 2". */
@Composable
fun LevelIndicator(indicator: LevelIndicatorContent) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.scaledWidth)) {
        Text(
            text = "${indicator.label} ${indicator.level}",
            style = AppTheme.typography.title,
            color = AppTheme.colors.text.primary,
        )
    }
}
