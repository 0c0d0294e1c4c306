package app.lists

import androidx.compose.runtime.Composable
import app.bottomsheet.LockOverlay
import app.richtext.HtmlText
import app.ui.list.ListRow as Row
import richtext.style.TextStyleGroup

/** List rows by kind; an action row is a line of text that acts when tapped. */
object ListRow {
    object Action {
        @Composable
        fun Content(text: String, textStyle: TextStyleGroup, onClick: () -> Unit) =
            LockOverlay(onClick = onClick) { Row(content = { HtmlText(text = text, styleGroup = textStyle) }) }
    }
}
