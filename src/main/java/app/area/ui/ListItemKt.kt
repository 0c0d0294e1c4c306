/*
 * Builds a list row whose leading column holds a styled icon and, when a badge color is given, a
 * dashed vertical line below it. Container places that column in the start slot of
 * ThreePaneArrangement and the caller's content in the center slot.
 */
package app.area.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ui.specs.StyleSpec
import ui.specs.showSpecCard

@Composable
fun drawDashedLine(color : Color) {
    Box(contentAlignment = Alignment.Center){
        // Dashes and gaps are both 4 dp in pixels. At density 2, for example, that is 8 px on and
        // 8 px off, and the 2 dp phase offsets the pattern by 4 px.
        val px = LocalDensity.current.run{ 4.dp.toPx() }
        val phase = LocalDensity.current.run { 2.dp.toPx() }
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(px,px),phase)
        // The canvas takes whatever height the parent allows, and the line runs from its top to
        // its bottom.
        Canvas(modifier = Modifier
            .fillMaxHeight()
            .width(2.dp)){
            drawLine(
                color = color,
                start = Offset(x=0f, y=0f),
                end = Offset(x=0f,y=size.height),
                strokeWidth = 2.dp.toPx(),
                pathEffect = pathEffect
            )
        }
    }
}

@Composable
fun Container(@DrawableRes iconId: Int,
              lightColor: Color,
              darkColor: Color,
              badge: Color? = null,
              content: @Composable () -> Unit) {
    // An empty PaddingValues means the arrangement adds no padding around the three panes.
    app.ui.layout2.ThreePaneArrangement(
        start = { IconLabel(iconId,lightColor,darkColor,badge) },
        center = content,
        contentPadding = PaddingValues()
    )
}

@Composable
fun IconLabel(@DrawableRes   iconId: Int,
              lightColor: Color,
              darkColor: Color,
              badge: Color?){
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn through showSpecCard, using a spec built from the light and dark
        // colors.
        showSpecCard(
            spec = StyleSpec.create(
                lightColor,
                darkColor,
                0f,
                16f
            ),
            icon = iconId
        )
        // Without a badge the column holds only the icon, and no connector line is drawn.
        if(badge != null){
            drawDashedLine(badge)
        }
    }
}
