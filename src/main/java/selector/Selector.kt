package selector

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle

/** A card in [style] around [content], outlined while [selected]. */
@Composable
fun Selector(style: SelectorStyle, selected: Boolean, content: @Composable () -> Unit, modifier: Modifier = Modifier) =
    LockOverlay(modifier = modifier.fillMaxWidth(), style = if (selected) style else SelectorStyle.Transparent(false), content = content)
