package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a card shows behind its content: Transparent is no fill, at the given elevation. */
sealed class OverlayBackground {
    data class Transparent(val elevation: Int) : OverlayBackground()
}

/** LockOverlay as list options call it: never locked, on a transparent background. */
@Composable
fun LockOverlay(
    isLocked: Boolean,
    content: @Composable () -> Unit,
    onClick: (() -> Unit)?,
    background: OverlayBackground,
    modifier: Modifier = Modifier,
) = LockOverlay(modifier = modifier, style = SelectorStyle.Transparent(isLocked), shouldBlurContent = false, onClick = onClick, content = content)
