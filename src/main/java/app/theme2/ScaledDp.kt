package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.heightScale

/** A size in dp scaled with the screen height, as the screen scale gives it. */
@Composable
fun scaledDp(value: Float): Dp = (value * heightScale()).dp
