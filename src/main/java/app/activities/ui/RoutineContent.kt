/*
 * Lays out the body of a routine warning as a vertical column: an icon, an HTML title, a subtitle
 * with highlighted parts, a primary button and an optional secondary button. All text comes from
 * the ActivityWarning that is passed in. The two callbacks are attached unchanged to the two
 * buttons. Every vertical gap is a fixed dp value multiplied by ScreenScale.heightScale(), so the
 * spacing grows or shrinks with that one factor.
 */
package app.activities.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.themeStyles
import app.theme2.themeStyles as themeTypography
import app.ui.compose2.highlightString
import loadingbutton.Button
import physicalactivity.ActivityItem
import strings.appStrings
import ui.components.ScreenScale
import app.theme2.weak
import loadingbutton.Content
import physicalactivity.footer
import physicalactivity.highlights
import physicalactivity.hint
import physicalactivity.subtitle
import strings.activities
import strings.warningIcon

@Composable
fun RoutineContent(
    content: ActivityItem.ActivityWarning,
    onPrimaryCtaClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The icon's height is 48 times the scale factor, so a heightScale of 1.5 gives 72.dp. The
        // painter is loaded from a raw resource id, and the icon is tinted with the weak surface
        // colour.
        Icon(
            modifier = Modifier.height((48 * ScreenScale.heightScale()).dp),
            painter = painterResource(2131165535),
            contentDescription = appStrings().activities.warningIcon,
            tint = themeStyles().surface().weak,
        )

        // The gaps are 36, 28, 43 and 32 scaled by the same factor, so they keep their proportions
        // to each other.
        Spacer(modifier = Modifier.height((36 * ScreenScale.heightScale()).dp))

        // The title is rendered through HtmlText, so markup in it is interpreted; the subtitle
        // below goes through plain Text instead.
        HtmlText(
            content = content.title,
            textStyle = themeTypography().title,
            htmlColor = themeStyles().text().primary,
        )

        Spacer(modifier = Modifier.height((28 * ScreenScale.heightScale()).dp))

        // highlightString receives the subtitle and the warning's highlights, and the string it
        // returns is what Text displays.
        Text(
            text = highlightString(
                original = content.subtitle,
                content.highlights,
            ),
            color = themeStyles().text().primary,
            style = themeTypography().body,
        )

        Spacer(modifier = Modifier.height((43 * ScreenScale.heightScale()).dp))

        // The primary button is always shown, labelled with the footer text.
        Button.Primary.Default.Content(
            text = content.footer,
            onClick = onPrimaryCtaClicked,
        )

        // hint is an imported extension property, so it is copied into a local val first; Kotlin
        // only smart-casts that local to non-null.
        val hint = content.hint
        if (hint != null) {
            Spacer(modifier = Modifier.height((32 * ScreenScale.heightScale()).dp))
            // This inner column centres the secondary button, while the outer column keeps its
            // default start alignment.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Button.Secondary.Default.Content(
                    text = hint,
                    onClick = onSecondaryCtaClicked,
                )
            }
        }
    }
}
