/*
 * Lays content over a tinted background image in a full-size box, and can make the column scroll
 * vertically. The available width and the content box's measured width are written into two dp
 * states. The background height is derived from both and passed to TintedImage. Both states start
 * at 0 dp, so the height is recomputed after measurement.
 */
package app.ui.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.dimens.Dimens
import app.theme2.LocalAppTheme

@Composable
fun ConstrainedContainer(
    isTopContainer: Boolean,
    drawTopShadow: Boolean = true,
    fillColor: ScrollState? = null,
    thickArc: Boolean,
    tintAlpha: Color = LocalAppTheme.current.colors.accent.copy(alpha = 0.3f),
    content: @Composable () -> Unit
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val doubleTopHeight = remember { mutableStateOf(0.dp) }
    val topHeight = remember { mutableStateOf(0.dp) }
    // Content height capped at 1.45 times the screen width; below the cap, the larger of both sizes.
    val height = remember(topHeight.value, doubleTopHeight.value) {
        // Example: a 400 dp screen gives a 580 dp cap. Sizes of 300 and 400 dp yield 400 dp, while
        // a measured 700 dp keeps 580 dp.
        var s = (screenWidth * 1.45).toFloat()
        if (topHeight.value <= s.dp) {
            s = if (topHeight.value > doubleTopHeight.value) {
                topHeight.value.value
            } else {
                doubleTopHeight.value.value
            }
        }
        mutableStateOf(s.dp)
    }

    // With no state passed in, a locally remembered ScrollState is used.
    val backgroundColor = fillColor ?: rememberScrollState()

    var modifier = Modifier as Modifier
    // Only the top container scrolls. drawTopShadow is passed as verticalScroll's enabled flag.
    when (isTopContainer) {
        true -> modifier = modifier.verticalScroll(backgroundColor, drawTopShadow)
        false -> {}
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Records the available width in dp as one input of the height calculation.
        doubleTopHeight.value = maxWidth
        Column(modifier = modifier.fillMaxSize()) {
            Box {
                TintedImage(screenWidth, height.value, tintAlpha)
                Column {
                    val density = LocalDensity.current
                    // onSizeChanged hands the content's size to WidthUpdater, which writes its
                    // width into topHeight. remember(density) keeps one updater per density.
                    Box(
                        modifier = Modifier.onSizeChanged(remember(density) { WidthUpdater(density, topHeight) })
                    ) {
                        content()
                    }
                    if (thickArc) Spacer(modifier = Modifier.height(Dimens.bottomBarHeight))
                }
            }
        }
    }
}

/**
 * Draws the background in a box of screenWidth by the computed height, shifted right by half the
 * screen width. The image is 1.45 times the screen width tall, cropped, aligned to the top end and
 * tinted. For 360 dp it is 522 dp tall and offset 180 dp.
 */
@Composable
fun TintedImage(
    screenWidth: Float,
    topHeight: Dp,
    alpha: Color
) {
    val imageHeight = (screenWidth * 1.45).toFloat()
    Box(
        modifier = Modifier
            .size(screenWidth.dp, topHeight)
            .offset(x = screenWidth.dp / 2)
    ) {
        Image(
            painter = painterResource(id = R.drawable.gradient_background_bottom),
            contentDescription = null,
            modifier = Modifier.size(screenWidth.dp, imageHeight.dp),
            alignment = Alignment.TopEnd,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(alpha)
        )
    }
}
