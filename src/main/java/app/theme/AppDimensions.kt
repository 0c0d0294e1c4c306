package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sizes the app's icons are laid out with. */
class AppDimensions(val iconPadding: Dp = 3.dp)

val LocalAppDimensions = staticCompositionLocalOf { AppDimensions() }
