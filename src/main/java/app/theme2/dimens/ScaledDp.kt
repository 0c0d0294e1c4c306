package app.theme2.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.heightScale

/** This many dp, scaled with the screen height as the other vertical gaps are. */
val Int.scaledDp: Dp @Composable get() = (this * heightScale()).dp
