package app.area.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The loading placeholder as the paywall's skeleton calls it, by its height. */
@Composable
fun shimmer(height: Dp) = Shimmer(length = height)
