/*
 * Lays out a level summary screen. wrapInColumn stacks a plain top bar built from the holder's
 * header, a 24 dp gap, and then showSummary's three-pane row. That row puts the shared placeholder
 * at the start and a title-over-subtitle block at the end. Both texts render as HTML, styled from
 * the palette and coloured from the typography.
 */
package app.levels.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.levels.ScreenHolder
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.topbar.TopBar
import app.ui.layout2.ThreePaneArrangement
import app.richtext.HtmlText

@Composable
fun showSummary(title: String, subtitle: String) {
    ThreePaneArrangement(
        startContent = PlaceholderHolder.placeholderContent,
        endContent = { showTitleAndSubtitle(title, subtitle) },
        padding = PaddingValues(0.dp),
    )
}

@Composable
internal fun wrapInColumn(content: ScreenHolder) {
    Column(verticalArrangement = Arrangement.Top) {
        TopBar.Plain.Content(header = content.header)
        Spacer(Modifier.height(24.dp))
        showSummary(content.title, content.subtitle)
    }
}

@Composable
fun showTitleAndSubtitle(title: String, subtitle: String) {
    // The title uses bold text1 with the primary opacity and sits 4 dp above the subtitle, which
    // uses text3 with the secondary opacity.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val palette = LocalPalette.current
        val typography = LocalTypography.current
        HtmlText(text = title, style = palette.text1Bold, color = typography.opacities.primary)
        val palette2 = LocalPalette.current
        val typography2 = LocalTypography.current
        HtmlText(text = subtitle, style = palette2.text3, color = typography2.opacities.secondary)
    }
}
