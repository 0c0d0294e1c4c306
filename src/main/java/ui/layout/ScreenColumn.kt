package ui.layout

import androidx.compose.runtime.Composable

/** A screen: its [topBar], its [content] taking the room left, and its [bottomBar] at the bottom. */
@Composable
fun ScreenColumn(topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit, content: @Composable () -> Unit) =
    app.ui.screen.ScreenColumn(contentWrapper = topBar, sheetContent = bottomBar, content = content)
