/*
 * Draws a full-width row on a 12dp rounded block padded 16dp, with the leading picture and the
 * content centred vertically; infoBlockColors supplies the default fill from the palette.
 */
package app.ui.layout2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette

/** An info block's fill. */
class InfoBlockColors(val background: Color)

/**
 * Reads the palette's secondary background during composition, so it can only be called from a
 * composable.
 */
@Composable
fun infoBlockColors() = InfoBlockColors(LocalPalette.current.background.secondary)

/** A picture ([leading]) beside [content], on a rounded block. */
@Composable
fun InfoBlock(leading: @Composable () -> Unit, content: @Composable () -> Unit, colors: InfoBlockColors) = Row(
    Modifier.fillMaxWidth().background(colors.background, RoundedCornerShape(12.dp)).padding(16.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    leading()
    /**
     * A fixed 16dp gap always separates the picture from the content.
     */
    Spacer(Modifier.width(16.dp))
    content()
}
