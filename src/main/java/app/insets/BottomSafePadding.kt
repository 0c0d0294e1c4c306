package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The space the system navigation bar takes at the bottom, plus [extra]. */
@Composable
fun bottomSafePadding(extra: Dp): Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + extra
