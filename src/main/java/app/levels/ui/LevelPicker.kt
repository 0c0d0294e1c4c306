/*
 * Draws the level list over a background whose upper half is tinted, and reports each tapped
 * item's number to `onClick`. The list reports its own size, and that size drives the height of
 * two equal spacers stacked behind it. The tinted band therefore always covers half of the list's
 * measured height.
 */
package app.levels.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.itemlist.ItemList
import app.theme2.AppTheme
import app.ui.util.ContentPair

@Composable
fun LevelPicker(
    state: ContentPair,
    onClick: (Int) -> Unit
){

    // Starts at 0.dp, so no tint shows until the list has been measured; the `onSizeChanged`
    // update then triggers a recomposition with the real height.
    var halfHeight by remember { mutableStateOf(0.dp) }

    // Captured during composition so the size callback can convert pixels to dp.
    val density = LocalDensity.current

    Box(
        modifier = Modifier.padding(bottom = 4.dp)
    ) {
        // Colors the upper half of the area behind the list
        Column {
            Spacer(
                modifier = Modifier
                    .height(halfHeight)
                    .background(AppTheme.colors.surface.secondary)
                    .fillMaxWidth()
            )
            // This untinted spacer pads the Column to the list's full height, so the Box does not
            // collapse to just the tinted half.
            Spacer(modifier = Modifier.height(halfHeight))
        }

        // The height is an integer in pixels, halved and then converted to dp. For example, a
        // height of 301px at density 2 gives 150px, which becomes 75dp for each spacer.
        ItemList(
            modifier = Modifier
                .onSizeChanged { size ->
                    halfHeight = with(density) { (size.height / 2).toDp() }
                },
            state = state.state,
            onItemClick = { item ->
                onClick(item.number)
            },
        )
    }

}
