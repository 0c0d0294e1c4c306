/*
 * Wraps content in `AppSurface` colored with the current theme's `background()` and passes the
 * caller's modifier through unchanged.
 */
package gradient.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalColors

@Composable
fun ThemedSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = AppSurface(
    modifier = modifier,
    color = LocalColors.current.background(),
    content = { content() },
)
