/*
 * Draws a page indicator: a row of inactive pill-shaped dots with the selected one widened,
 * overlaid by an active pill that springs to the selected position. Indicator stacks DotRow and
 * Highlight in one Box with matching sizes. The highlight's offset is computed from dot size and
 * spacing, so it lands on the widened dot. Highlight also draws a delayed trailing copy that shows
 * only during one-step moves.
 */
package app.itemlist

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppTheme
import kotlin.math.abs

/**
 * A damping ratio of 0.5 is underdamped, so the highlight overshoots and bounces before it settles
 * on the new index.
 */
val dotSpec =
    spring<Dp>(
        dampingRatio = 0.5f,
        stiffness = 200f
    )

@Composable
fun Highlight(
    modifier: Modifier,
    index: Int,
    color: Color,
    spacing: Dp,
    width: Dp,
    dotSize: Dp,
    height: Dp
) {
    // Index the trailing copy last finished at; only the trail's finished listener updates it, so
    // it lags behind index while the trail moves.
    val lastIndex = remember { mutableStateOf(0) }
    // Each earlier dot is dotSize wide plus spacing, so index 2 with spacing 8 and dotSize 18
    // gives 52.dp.
    val start by animateDpAsState(
        targetValue = (spacing + dotSize) * index,
        animationSpec = dotSpec,
        label = ""
    )
    Box(
        modifier =
            modifier.width(width).height(height).offset(x = start).clip(CircleShape).background(color)
    )
    // Trailing copy that follows with a delay; shown only while moving by a single step
    val trail by animateDpAsState(
        targetValue = (spacing + dotSize) * index,
        animationSpec = tween(durationMillis = 250, delayMillis = 60, easing = LinearEasing),
        label = "",
        finishedListener = { lastIndex.value = index }
    )
    // Moving from 1 to 2 gives alpha 1 until the listener sets lastIndex to 2; a jump from 0 to 3
    // keeps the trail hidden.
    val trailAlpha =
        if (abs(lastIndex.value - index) > 1 || lastIndex.value == index) 0f else 1f
    Box(
        modifier =
            Modifier.width(width).height(height).offset(x = trail).clip(CircleShape)
                .background(color.copy(alpha = trailAlpha))
    )
}

@Composable
fun Indicator(
    modifier: Modifier = Modifier,
    index: Int,
    count: Int,
    activeColor: Color = LocalAppTheme.current.colors.indicatorActive,
    inactiveColor: Color = LocalAppTheme.current.colors.indicatorInactive,
    spacing: Dp = 8.dp
) {
    // The highlight is drawn over the row, and both use 28/18/14 dp so the highlight covers the
    // selected dot.
    Box {
        DotRow(
            modifier,
            index,
            count,
            inactiveColor,
            spacing,
            selectedWidth = 28.dp,
            dotWidth = 18.dp,
            height = 14.dp
        )
        Highlight(
            modifier, index, activeColor, spacing, width = 28.dp, dotSize = 18.dp, height = 14.dp
        )
    }
}

@Composable
fun DotRow(
    modifier: Modifier,
    index: Int,
    count: Int,
    color: Color,
    spacing: Dp,
    selectedWidth: Dp,
    dotWidth: Dp,
    height: Dp
) {
    Row(modifier = modifier) {
        // Only the dot at index animates to selectedWidth over 250 ms; the others return to
        // dotWidth.
        repeat(count) { dotIndex ->
            val targetWidth = if (dotIndex == index) selectedWidth else dotWidth
            val width by animateDpAsState(
                targetValue = targetWidth,
                animationSpec = tween(durationMillis = 250, easing = LinearEasing),
                label = ""
            )
            Box(
                modifier =
                    Modifier.width(width).height(height).clip(CircleShape).background(color)
            )
            // Spacing goes only between dots, so the row is count dots plus (count - 1) gaps wide;
            // a count of 0 draws nothing.
            if (dotIndex != count - 1) {
                Spacer(modifier = Modifier.width(spacing))
            }
        }
    }
}
