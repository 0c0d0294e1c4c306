/*
 * Builds a rounded card: a full-width row on the palette's secondary background with 12 dp
 * corners, the icon first and the content taking the rest. sectionCardPadding gives the usual 16
 * dp inner padding.
 */
package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette

/** A section card's inner padding. */
fun sectionCardPadding() = PaddingValues(16.dp)

/** A card with [icon] before its [content]. */
@Composable
fun SectionCard(icon: @Composable () -> Unit, content: @Composable () -> Unit, contentPadding: PaddingValues) = Row(
    Modifier.fillMaxWidth().height(IntrinsicSize.Min)
        .background(LocalPalette.current.background.secondary, RoundedCornerShape(12.dp)).padding(contentPadding)
) {
    // The row's height is the minimum intrinsic height of its children, so an icon that fills the
    // maximum height stretches to match the content.
    icon()
    Spacer(Modifier.width(16.dp))
    // Weight 1 gives the content all the width left after the icon and the 16 dp gap, so long
    // content wraps and the icon keeps its place.
    Box(Modifier.weight(1f)) { content() }
}
