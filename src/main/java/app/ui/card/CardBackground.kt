/*
 * Draws a horizontal rule: a Box that fills the available width, is 1 dp tall and is painted over
 * a rectangle with iconAsset, which defaults to the divider colour read from LocalTypography.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography

@Composable
fun drawCardBackground(
        modifier: Modifier = Modifier,
        iconAsset: Color = LocalTypography.current.shapes.divider) {
    Box(modifier.height(1.dp).fillMaxWidth().background(iconAsset, RectangleShape))
}
