package app.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.area.ui.ReadingItemScreen
import app.bottomsheet.LockOverlay
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.presentation.content.ReadingActivityItem

/** A reading of the activities tab. */
typealias Item = ReadingActivityItem

/** A reading's row; tapping it opens the reading, where it can be marked read. */
@Composable
fun ItemRow(item: Item) = LockOverlay(
    modifier = Modifier.fillMaxWidth(),
    onClick = { AppContainer.navigator().navigate(NavigationEvent.JalnoRel(item.id, showMarkAsRead = true)) },
) {
    ReadingItemScreen(item)
}
