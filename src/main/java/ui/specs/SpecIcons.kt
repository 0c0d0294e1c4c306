package ui.specs

import androidx.compose.runtime.Composable

/** An icon on a round badge of [styles]. */
@Composable
fun SpecCard(icon: Int, styles: StyleSpec) = showSpecCard(icon = icon, style = styles)
