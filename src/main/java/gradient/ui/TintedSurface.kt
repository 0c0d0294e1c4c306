/*
 * Wraps content in `AppSurface` with 12 dp rounded corners and a 0.5 dp border in the theme's
 * `accent()` color, passing the caller's modifier through unchanged.
 */
package gradient.ui

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalColors
import app.theme2.LocalTypography

@Composable
fun TintedSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = AppSurface(
    modifier = modifier,
    shape = RoundedCornerShape(12.dp),
    border = BorderStroke(0.5.dp, LocalColors.current.accent()),
    content = { content() },
)
