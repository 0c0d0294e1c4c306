package app.permissions.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.ui.icon.AppIcon

// The weekly progress's sizes, given in dp as Float (scaled to the screen).

internal fun Modifier.height(height: Float): Modifier = height(height.dp)

internal fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float) =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The warning sign before a warning's text. */
@Composable
fun WarningIcon() = AppIcon(iconRes = R.drawable.warning, tint = LocalPalette.current.warning.primary, size = DimensionSpec.FixedSize(24))
