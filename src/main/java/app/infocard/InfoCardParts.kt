package app.infocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.SelectorStyle

/** The list item icons, as their files name them. */
object ListItems {
    @Composable
    fun icon() = app.infocard.icon()
}

object EmptyPlaceholders {
    val emptyPlaceholder: @Composable () -> Unit get() = app.infocard.emptyPlaceholder
}

object IconPlaceholders {
    val placeholderIcon: @Composable () -> Unit get() = app.infocard.placeholderIcon
}

/** A card of the given style; a tip card is never locked, so it only frames its content. */
@Composable
fun LockOverlay(modifier: Modifier, style: SelectorStyle, @Suppress("UNUSED_PARAMETER") locked: Boolean, content: @Composable () -> Unit) =
    app.bottomsheet.LockOverlay(modifier = modifier, style = style, content = content)
