package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.components.heightScale

/** These dp scaled with the screen, as the theme sizes everything. */
@Composable
fun Dp.scaled(): Dp = this * heightScale()
