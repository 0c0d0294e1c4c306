/*
 * Provides a full-width Material 3 card with 12dp corners on the theme's neutral surface colour,
 * with the header stacked above the content. cardElevation passes its four shadow heights, in
 * order, to the card defaults.
 */
package app.ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.themeStyles

/** A card's shadow at rest, pressed, focused and hovered. */
@Composable
fun cardElevation(defaultElevation: Dp, pressedElevation: Dp, focusedElevation: Dp, hoveredElevation: Dp): CardElevation =
    CardDefaults.cardElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation)

/** A full-width rounded card on the surface colour: its header above its content. */
@Composable
fun ContentCard(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    elevation: CardElevation = CardDefaults.cardElevation(),
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills whatever width the
    // caller's modifiers leave it.
    Card(
        modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = themeStyles().neutral.surface),
        elevation = elevation,
    ) {
        // The header and content share 16dp padding on every side, with no gap placed between
        // them.
        Column(Modifier.padding(16.dp)) {
            header()
            content()
        }
    }
}
