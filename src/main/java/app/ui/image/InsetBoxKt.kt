/*
 * Lays out content in a vertically scrolling column that ends with a spacer as tall as the
 * navigation bar inset, so the last item can scroll clear of the system bar. Callers may pass
 * their own ScrollState to read or drive the position; otherwise one is remembered here.
 */
package app.ui.image

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun InsetBox(
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  scrollState: ScrollState = rememberScrollState(),
  content: @Composable ColumnScope.() -> Unit,
) {
  Column(
    modifier = modifier.verticalScroll(scrollState),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
  ) {
    // The spacer comes after the caller's content, so it only adds room at the bottom. Where there
    // is no navigation bar, its height is zero.
    content()
    // Keeps the end of the scrolling content clear of the bottom system bar
    Spacer(
      modifier = Modifier
        .windowInsetsBottomHeight(WindowInsets.navigationBars),
    )
  }
}
