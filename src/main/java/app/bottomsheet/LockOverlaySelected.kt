package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** LockOverlay as banners call it: whether it shows selected goes into its style. */
@Composable
fun LockOverlay(
    style: SelectorStyle,
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = LockOverlay(
    modifier = modifier,
    style = if (style is SelectorStyle.Colored) style.copy(isSelected = selected) else style,
    onClick = onClick,
    content = content,
)
