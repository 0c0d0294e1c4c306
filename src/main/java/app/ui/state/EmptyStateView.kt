/*
 * Draws an empty-state block as a vertical stack of title, subtitle and main message. Each text
 * takes its style and color from themeStyles(), imported under two aliases.
 */
package app.ui.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.themeStyles as themeColors
import app.theme2.themeStyles as themeTypography

@Composable
fun EmptyState(
    title: String,
    subtitle: String,
    mainMessage: String,
) {
    Column {
        Text(
            title,
            style = themeTypography().heading2,
            color = themeColors().opacities.primary
        )

        // The 20dp gap sets the title apart, while the 4dp gap below keeps the subtitle close to
        // the message it introduces.
        Spacer(Modifier.height(20.dp))
        // The secondary opacity makes the subtitle dimmer than the title and message, which both
        // use primary.
        Text(
            subtitle,
            style = themeTypography().text2,
            color = themeColors().opacities.secondary
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = mainMessage,
            style = themeTypography().heading3,
            color = themeColors().opacities.primary,
        )
    }
}
