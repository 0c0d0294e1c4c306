package app.style

import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.ThemeStyles

/** The current theme's colours. */
@Composable
fun currentPalette(): ThemeStyles = LocalPalette.current

/** The current theme's text styles. */
@Composable
fun currentTypography(): ThemeStyles = LocalPalette.current
