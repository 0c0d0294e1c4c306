package app.bottomsheet

import androidx.compose.runtime.Composable

/** A tappable card around [content]: a tap calls [onDismissRequest]; [noBackgroundColor] leaves it flat. */
@Composable
fun LockOverlay(noBackgroundColor: Boolean, onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    LockOverlay(shouldBlurContent = !noBackgroundColor, onClick = onDismissRequest, content = content)
