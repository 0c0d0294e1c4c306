package app.design

import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.ThemeStyles

/** The current theme's colours and text styles, as the confirmation sheet reads them. */
object DesignTheme {
    val colors: ThemeStyles @Composable get() = LocalPalette.current
    val typography: ThemeStyles @Composable get() = LocalPalette.current
}
