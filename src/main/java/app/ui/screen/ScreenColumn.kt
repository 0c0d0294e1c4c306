package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A screen laid out top to bottom: its top bar ([contentWrapper]), the [content] taking the room
 * left, and the optional [sheetContent] (e.g. a call to action) pinned at the bottom.
 */
@Composable
fun ScreenColumn(
    contentWrapper: @Composable () -> Unit,
    sheetContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) = Column(Modifier.fillMaxSize()) {
    contentWrapper()
    Box(Modifier.weight(1f).padding(horizontal = 16.dp)) { content() }
    sheetContent?.let { Box(Modifier.fillMaxWidth().padding(16.dp)) { it() } }
}
