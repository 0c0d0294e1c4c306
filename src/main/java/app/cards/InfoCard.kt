/*
 * Lays out an info card as one full-width row on the palette's secondary background with 12 dp
 * rounded corners, holding a leading slot and the content inside the padding given;
 * infoCardPadding supplies 16 dp on every side.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette

/** An info card's inner padding. */
fun infoCardPadding() = PaddingValues(16.dp)

/** A card with [leading] before its [content]. */
@Composable
fun InfoCard(leading: @Composable () -> Unit, contentPadding: PaddingValues, content: @Composable () -> Unit) = Row(
    Modifier.fillMaxWidth().background(LocalPalette.current.background.secondary, RoundedCornerShape(12.dp)).padding(contentPadding)
) {
    // Leading and content sit side by side with no gap, so any spacing must come from the slots
    // themselves.
    leading()
    content()
}
