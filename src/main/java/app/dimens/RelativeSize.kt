package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.ScreenScale

/** This many dp, scaled with the screen's width. */
@Composable
fun Int.relativeSize(): Dp = (this * ScreenScale.widthScale()).dp
