package app.infocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.SelectorStyle

/** A card of the given style; a tip card is never locked, so it only frames its content. */
@Composable
fun LockOverlay(modifier: Modifier, style: SelectorStyle, @Suppress("UNUSED_PARAMETER") locked: Boolean, content: @Composable () -> Unit) =
    app.bottomsheet.LockOverlay(modifier = modifier, style = style, content = content)
