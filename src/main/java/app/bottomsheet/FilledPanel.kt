/*
 * Draws a full-width panel with a 12 dp rounded fill in the style's colour around its content,
 * scrolling it vertically only when asked.
 */
package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.ContainerStyle

/** A rounded panel filled as [style] says, around [content]. */
@Composable
fun Panel(modifier: Modifier, style: ContainerStyle.Filled, scrollable: Boolean, content: @Composable () -> Unit) {
    val filled = modifier.fillMaxWidth().background(style.color, RoundedCornerShape(12.dp))
    // The scroll comes after the background, so the fill stays in place while the content inside
    // it scrolls.
    Box(if (scrollable) filled.verticalScroll(rememberScrollState()) else filled) { content() }
}
