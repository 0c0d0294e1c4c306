/*
 * Renders an InitialRestExtraInfo as a full-width column. The title appears in header style and
 * the description in body style, both in the theme's primary text colour. A link with an
 * external-link icon comes last and opens the content's URL when tapped.
 */
package app.sheet2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import re.InitialRestExtraInfo
import re.cta
import re.description
import re.url
import app.theme2.textPrimary
import app.theme2.ThemeState
import app.ui.links.PrimaryMediumLink
import app.ui.util.openUrl

@Composable
fun NotificationContent(content: InitialRestExtraInfo) {
    // LocalContext can only be read during composition, so it is captured here for the click
    // lambda below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = content.title,
            style = ThemeState.typography.header,
            color = ThemeState.colors.textPrimary
        )
        // The gap between title and description is wider than the 24dp gap before the link.
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = content.description,
            style = ThemeState.typography.body,
            color = ThemeState.colors.textPrimary
        )
        Spacer(modifier = Modifier.height(24.dp))

        PrimaryMediumLink.render(
            text = content.cta,
            icon = R.drawable.exlink,
            onClick = { context.openUrl(content.url) }
        )
    }
}
