/*
 * Composables that show a title and description as one content item. TitledSection puts DetailRow
 * inside a ContentItem with the shared pen leading icon from LeadingIconLambdaHolder, a centred
 * layout and zero content padding. DetailRow stacks the two strings as HTML text.
 */
package app.routines.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.item.ContentItem
import app.item.ContentItemLayout
import app.richtext.HtmlText
import app.theme2.LocalThemeStyles
import app.theme2.LocalTypography

/**
 * Renders a section with a title and a description.
 */
object ContentSection {

    @Composable
    fun TitledSection(title: String, description: String) {
        ContentItem(
            content = { DetailRow(title, description) },
            leadingIcon = LeadingIconLambdaHolder.leadingIconLambda,
            layout = ContentItemLayout(arrangement = Arrangement.Center),
            contentPadding = PaddingValues(0.dp),
        )
    }

    @Composable
    fun DetailRow(term: String, definition: String) {
        Column {
            // Term and definition differ only in typography and color (button with primary,
            // display3 with secondary), both read from composition locals so they follow the
            // current theme.
            HtmlText(text = term, style = LocalTypography.current.button,
                color = LocalThemeStyles.current.textColors().primary)
            HtmlText(text = definition, style = LocalTypography.current.display3,
                color = LocalThemeStyles.current.textColors().secondary)
        }
    }
}
