/*
 * Builds a collapsible card: an outlined rounded surface whose tinted title row is the tap target,
 * with the body animated in and out beneath it. The card keeps no expansion state of its own, so
 * unless the caller changes isExpanded, for example from onClick, a tap shows nothing.
 */
package app.ui.expandable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A card whose title row, tinted [sectionColor], toggles through [onClick]; the [content] shows
 * below the title while [isExpanded].
 */
@Composable
fun ExpandableView(
    isExpanded: Boolean,
    onClick: () -> Unit,
    sectionColor: Color,
    outlineColor: Color,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = Surface(shape = RoundedCornerShape(12.dp), border = BorderStroke(1.dp, outlineColor)) {
    Column(Modifier.fillMaxWidth()) {
        // Background comes before clickable so the tint covers the whole row, and padding comes
        // after it so the 16dp inset is still part of the tap area.
        Box(Modifier.fillMaxWidth().background(sectionColor).clickable(onClick = onClick).padding(16.dp)) { title() }
        AnimatedVisibility(visible = isExpanded) {
            Box(Modifier.padding(horizontal = 16.dp)) { content() }
        }
    }
}
