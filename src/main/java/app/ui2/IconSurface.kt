package app.ui2

import androidx.compose.runtime.Composable
import app.theme2.DimensionSpec

/** The icon [textStyle] (a drawable) in a surface of [padding]'s size. */
@Composable
fun styledSurface(textStyle: Int, padding: DimensionSpec) = styledSurface(styleIndex = textStyle, size = padding)
