package ui.specs

import androidx.compose.runtime.Composable

/** An illustration: the image on a round badge of [style]. */
@Composable
fun SpecIllustration(imageRes: Int, style: StyleSpec) = showSpecCard(icon = imageRes, style = style)

/** An icon on a round badge of [styles]. */
@Composable
fun SpecCard(icon: Int, styles: StyleSpec) = showSpecCard(icon = icon, style = styles)
