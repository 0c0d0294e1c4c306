package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The unit screens measure their spacing in: spacingUnit * 28 is 28 dp. */
val spacingUnit: Dp = 1.dp
