/*
 * Shows a vertical list of info messages, then a row with an optional subscribe text button next
 * to an icon. InfoItemsContent lays out the messages with 8dp between them, adds a 4dp gap, and
 * builds the action row. It passes the call-to-action label and click callback straight to
 * SubscribeButton. SubscribeButton renders that label as clickable accent text. Colors and text
 * styles come from the theme composition locals, so both composables follow whichever theme
 * surrounds them.
 */
package app.premium.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import localization.LocalizedStringsProvider
import app.myweek.InfoItem
import app.myweek.SubscribeCta
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography

/**
 * The outer column pads only the end and bottom edges, since each message adds its own 10dp start
 * inset. An empty infoItems list still draws the 4dp spacer and the action row.
 */
@Composable
fun InfoItemsContent(
    infoItems: List<InfoItem>,
    subscribeCta: SubscribeCta?,
    onSubscribeCtaClick: () -> Unit,
) {
    Column(
        Modifier.padding(end = 12.dp, bottom = 12.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each InfoItem becomes one Text with the same inset, style and primary text color. An
            // empty list leaves this inner column with no children.
            for (item in infoItems) {
                val message: String = item.message
                val padding: Modifier = Modifier.padding(start = 10.dp)
                val style = LocalAppTypography.current.text2
                val color: Color = LocalAppColors.current.text.primary
                Text(message, modifier = padding, color = color, style = style)
            }
        }
        Spacer(Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null subscribeCta the button is skipped, so the icon row sits at the start of
            // the row. Otherwise the 12dp spacing separates the button from the icon.
            if (subscribeCta != null) {
                val label: String = subscribeCta.label
                SubscribeButton(label, onSubscribeCtaClick)
            }
            // Takes the remaining width next to the call to action
            Row(
                Modifier.weight(1f),
            ) {
                // Drawable resource id that painterResource loads for the icon tinted with the
                // accent color.
                val resource: Int = 2131165468
                val drawable: Painter = painterResource(resource)
                val tint: Color = LocalAppColors.current.accent.primary
                // The description comes from the localized strings, so screen readers announce it
                // in the user's language.
                val contentDescription: String = LocalizedStringsProvider.get().contentDescription.subscription
                Icon(
                    drawable,
                    contentDescription = contentDescription,
                    tint = tint,
                )
            }
        }
    }
}

@Composable
fun SubscribeButton(label: String, onSubscribeCtaClick: () -> Unit) {
    // Because clickable comes before padding, the 10dp by 8dp padding is part of the touch target,
    // not just the text bounds.
    val modifier: Modifier = Modifier
        .clickable { onSubscribeCtaClick.invoke() }
        .padding(horizontal = 10.dp, vertical = 8.dp)
    val textColor: Color = LocalAppColors.current.accent.primary
    // Although named fontWeight, this holds a complete text style from the typography and is
    // passed as style.
    val fontWeight = LocalAppTypography.current.text5Bold
    Text(
        text = label,
        modifier = modifier,
        color = textColor,
        style = fontWeight,
    )
}
