package app.bottomsheet

import androidx.compose.runtime.Composable

/** A card in [style] that takes clicks only when [enabled]; disabled, it only frames [content]. */
@Composable
fun LockOverlay(style: SelectorStyle, enabled: Boolean, onClick: () -> Unit = {}, content: @Composable () -> Unit) =
    LockOverlay(style = style, onClick = onClick.takeIf { enabled }, content = content)
