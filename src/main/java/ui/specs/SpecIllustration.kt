package ui.specs

import androidx.compose.runtime.Composable

/** An illustration drawn on its round badge, as [styledSurface] draws an icon. */
@Composable
fun SpecIllustration(imageRes: Int, style: StyleSpec) = styledSurface(icon = imageRes, styleSpec = style)
