package app.bottomsheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * By default this describes a locked state with no blur.
 */
data class LockOverlayConfiguration(
    val isLocked: Boolean = true,
    val shouldBlurContent: Boolean = false,
    val shouldDisplayText: Boolean = true,
    val iconCircleSize: Dp = 40.dp,
)

/** The lock icon's circle, under the name the overlay reads it by. */
val LockOverlayConfiguration.iconSize get() = iconCircleSize
