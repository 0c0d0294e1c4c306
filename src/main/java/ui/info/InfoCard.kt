/*
 * Draws a rounded, padded panel in the palette's info colour. It holds the localized criteria
 * notice first and the caller's content stacked under it.
 */
package ui.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import localization.LocalizedStringsProvider

/** What the progress test asks before a stage is completed: to meet its criteria; then [content]. */
@Composable
fun InfoCard(content: @Composable () -> Unit) {
    val palette = LocalPalette.current
    // The background comes before the padding, so the colour also fills the 16 dp inset around the
    // text.
    Column(Modifier.fillMaxWidth().background(palette.info.background, RoundedCornerShape(12.dp)).padding(16.dp)) {
        // The notice text is read from the strings provider each time this composes.
        Text(LocalizedStringsProvider.get().completeStage.completeCriteria, style = palette.body, color = palette.text.primary)
        content()
    }
}
