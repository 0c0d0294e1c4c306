package app.separator

import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import divider.LineDivider

/** The thin line between two blocks of a settings screen, in the theme's line colour. */
@Composable
fun SectionDivider() = LineDivider(LocalPalette.current.lineColor)
