/*
 * Draws a full-size placeholder screen with no parameters or state. A faded decorative artwork
 * sits behind a foreground column that holds an icon and a localized headline. Colors and text
 * styles come from the theme locals, and the text comes from the localized string provider.
 */
package app.premium.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography

@Composable
fun PlaceholderContent() {
    // Box draws its children in order, so the artwork is drawn first and the column appears on top
    // of it.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Faded artwork behind the content, anchored to the bottom and shifted right
        val resource: Int = 2131165316
        val drawable: Painter = painterResource(resource)
        // The offset moves only where the image is drawn after layout, so at 140dp it can extend
        // past the box's right edge.
        val modifier: Modifier = Modifier
            .offset(x = 140.dp)
            .size(287.dp, 423.dp)
            .align(Alignment.BottomCenter)
        // A null description marks the artwork as decorative for accessibility.
        val contentDescription: String? = null
        // Takes a copy of the onSurface color at 30% alpha, which leaves the theme color itself
        // unchanged.
        val tint: Color = LocalAppColors.current.neutral.onSurface.copy(alpha = 0.3f)
        Icon(
            painter = drawable,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint,
        )
        // fillMaxWidth makes the start padding measure from the screen edge, and the -50dp offset
        // lifts the centered column above the true middle.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 28.dp)
                .offset(y = (-50).dp),
        ) {
            Icon(
                painter = painterResource(2131165555),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Spacer(Modifier.height(28.dp))
            val strings = LocalizedStringsProvider.get()
            val text: String = strings.weekSchedule.futureWeeksDescription
            val color: Color = LocalAppColors.current.text.primary
            val style = LocalAppTypography.current.h1
            Text(text, color = color, style = style)
        }
    }
}
