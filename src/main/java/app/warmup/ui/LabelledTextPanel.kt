/*
 * Draws a compact header row from TodayHeaderBlockContent: a centred day label above the day
 * number, a short vertical divider, then the header text on one line. contentCard lays out the row
 * and hands the label and number stack to titleAndSubtitle. Both render their text through
 * HtmlText with theme palette and typography. Horizontal gaps scale with ScreenScale.widthScale.
 */
package app.warmup.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common2.TodayHeaderBlockContent
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale
import androidx.compose.ui.unit.times
import app.common2.dayLabel

object LabelledTextPanel {

    @Composable
    fun titleAndSubtitle(titleHtml: String, subtitleHtml: String) {
        // widthIn(min = 22.dp) keeps the stack at least 22.dp wide, so very short day numbers
        // still centre within that width.
        Column(
            Modifier
                .widthIn(min = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The subtitle sits above the title in a fixed-height slot
            Box(Modifier.height(16.dp)) {
                HtmlText(
                    html = subtitleHtml,
                    textStyle = LocalTypography.current.caption,
                    color = LocalPalette.current.accent.regular
                )
            }

            Spacer(Modifier.height(2.dp))

            HtmlText(
                html = titleHtml,
                textStyle = LocalTypography.current.headline,
                color = LocalPalette.current.text.regular
            )
        }
    }

    @Composable
    fun contentCard(content: TodayHeaderBlockContent) {
        // Fixed spacing before the header is 2, 12 and 12 widthScale plus the 1.dp divider; at a
        // widthScale of 1.dp that is 27.dp beside the label stack.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(2 * ScreenScale.widthScale))

            // The day number is passed as the title and the day label as the subtitle, so the
            // label appears above the number.
            titleAndSubtitle(content.dayNumber, content.dayLabel)

            Spacer(Modifier.width(12 * ScreenScale.widthScale))

            Divider(
                modifier = Modifier
                    .height(32.dp)
                    .width(1.dp),
                color = LocalPalette.current.outline.primary
            )

            Spacer(Modifier.width(12 * ScreenScale.widthScale))

            HtmlText(
                html = content.header,
                color = LocalPalette.current.text.regular,
                textStyle = LocalTypography.current.body,
                maxLines = 1
            )
        }
    }
}
