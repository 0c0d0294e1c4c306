/*
 * Draws the teaser's advantages as a vertical list of Container rows, each showing an item's HTML
 * description. renderTeaserList picks the background and icon colours from the content subtype and
 * marks the final row. renderTeaserItem uses that mark to shrink the bottom padding and to pass
 * null instead of the icon colour.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.area.ui.Container
import teaser.TeaserAdvantageItem
import teaser.TeaserContent
import app.richtext.HtmlText
import ui.components.heightScale
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun renderTeaserItem(backgroundColor: Color, iconColor: Color, info: TeaserAdvantageItem, last: Boolean) {
    val custom = LocalTypography.current
    val colors = LocalPalette.current

    val paddingTop = 3
    // The gap is 24 units between rows but only 4 after the last one; at heightScale() 1.0 that is
    // 24dp versus 4dp.
    val paddingBottom = if (last) 4 else 24

    Container(2131165462, custom.opacities.quaternary, backgroundColor, if (last) null else iconColor) {
        Column(
            Modifier.padding(top = (paddingTop * heightScale()).dp, bottom = (paddingBottom * heightScale()).dp),
            verticalArrangement = Arrangement.Center
        ) {
            HtmlText(text = info.description, style = colors.text2, color = custom.opacities.primary)
        }
    }
}

@Composable
fun renderTeaserList(content: TeaserContent) {
    // Null advantages render nothing at all, while an empty list yields an empty Column.
    val list = content.advantages ?: return

    // This is the index of the last item. For an empty list it is -1, which no index matches.
    val edge = list.size - 1
    // Only the Subscribe and Trial subtypes are handled; any other TeaserContent throws
    // IllegalArgumentException.
    val backgroundColor = when (content) {
        is TeaserContent.Subscribe -> LocalTypography.current.borders.secondary
        is TeaserContent.Trial -> LocalTypography.current.colors.secondary
        else -> throw IllegalArgumentException("Unexpected teaser content type: $content")
    }
    val iconColor = when (content) {
        is TeaserContent.Subscribe -> LocalTypography.current.borders.quaternary
        is TeaserContent.Trial -> LocalTypography.current.colors.tertiary
        else -> throw IllegalArgumentException("Unexpected teaser content type: $content")
    }
    Column {
        list.forEachIndexed { index, it ->
            renderTeaserItem(backgroundColor, iconColor, it, index == edge)
        }
    }
}
