/*
 * Renders the tips-and-advice reading block, but only once the state holds content. It then shows
 * a title, a 24 dp gap and one clickable item per reading activity, spaced 8 dp apart. A click
 * sends the item's id to the state's `onReadingActivityClicked`.
 */
package reading.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presentation.content.ReadingActivityItem
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.area.ui.ReadingItemScreen
import tips.TipsAndAdviceBlockContent
import app.theme2.LocalAppTheme
import app.richtext.HtmlText as AppText

@Composable
private fun ReadingScreen(state: ReadingScreenState, content: TipsAndAdviceBlockContent) {
	Column (
		horizontalAlignment = Alignment.Start
	) {
		AppText(text = content.title, style = LocalAppTheme.current.title)
		Spacer(modifier = Modifier.height(24.dp))
		// `remember(state)` keeps the same bound function reference while `state` is unchanged, so
		// the list gets an equal callback on each recomposition.
		ReadingList(content.readingItemList, remember(state) { state::onReadingActivityClicked })
	}
}

@Composable
private fun ReadingList(items: List<ReadingActivityItem>, onClick: (String) -> Unit) {
	Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
		items.forEach {
			ReadingItem(item = it, onClick = onClick)
		}
	}
}

@Composable
private fun ReadingItem(item: ReadingActivityItem, onClick: (String) -> Unit) {
	LockOverlay(
		style = SelectorStyle.Colored(LocalAppTheme.current.colors.itemBackground),
		onClick =  {onClick(item.id)}
	) {
		ReadingItemScreen(readingItem = item)
	}
}

@Composable
fun ReadingScreenForState(state: ReadingScreenState) {
	// While the value is null, nothing is emitted at all.
	state.state.value?.let {
		ReadingScreen(state, it)
	}
}
