package app.itemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.notification2.RailNavItem
import app.notification2.RailStatus

/** The items of a level rail and the number of the selected one. */
class ItemListState {
    val items = mutableStateListOf<RailNavItem>()
    val selectedIndex = Selection()

    /** The selected item's number. */
    class Selection {
        var number by mutableStateOf(0)
        fun current(): Int = number
    }

    /** Replaces the items and selects the one numbered [selected]. */
    fun resetItems(selected: Int, newItems: List<RailNavItem>) {
        items.clear()
        items.addAll(newItems)
        selectedIndex.number = selected
    }
}

/**
 * The rail's items in a row, each a circle with its number: completed ones filled, the active one
 * ringed, the ones to do plain; the selected one is larger. A tap selects an item and hands it to
 * [onItemClick]. [state] is the holder's [ItemListState].
 */
@Composable
fun ItemList(modifier: Modifier = Modifier, state: Any?, onItemClick: (RailNavItem) -> Unit) {
    val list = state as ItemListState
    Row(modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        for (item in list.items) {
            val selected = item.number == list.selectedIndex.current()
            val fill = if (item.status == RailStatus.Completed) Color(0xFF2E7D32) else Color.White
            val ring = if (item.status == RailStatus.Active) Color(0xFF1565C0) else Color(0xFF9E9E9E)
            Box(
                Modifier.size(if (selected) 48.dp else 36.dp)
                    .background(fill, CircleShape)
                    .border(if (item.status == RailStatus.Active) 3.dp else 1.dp, ring, CircleShape)
                    .clickable {
                        list.selectedIndex.number = item.number
                        onItemClick(item)
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text("${item.number}", color = if (item.status == RailStatus.Completed) Color.White else Color.Black)
            }
        }
    }
}
