/*
 * Lays out a full-size, horizontally centered column with a close top bar above the caller's
 * content, which is inset by the theme's big horizontal dimension.
 */
package app.mobility.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.topbar.CloseTopBar
import ui.theme.LocalDimensions

/**
 * Renders the shared frame (close top bar) and lets the caller provide the horizontally padded content.
 */
@Composable
fun DetailsSheet(onCloseClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is an empty string, and the close callback is passed straight through to the
        // bar.
        CloseTopBar("", onCloseClick)
        // Padding sits on this inner column, so only the caller's content is inset and the top bar
        // is not.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalDimensions.current.big)
        ) {
            content()
        }
    }
}
