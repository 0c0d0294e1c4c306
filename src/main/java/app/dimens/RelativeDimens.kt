package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import settings.relativeSize as scaledSize

/** This many dp scaled with the screen's height. */
@Composable
fun Int.relativeHeight(): Dp = scaledSize(this, false)

/** This many dp scaled with the screen's width (horizontal sizes and paddings). */
@Composable
fun Int.relativeSize(): Dp = scaledSize(this, true)
