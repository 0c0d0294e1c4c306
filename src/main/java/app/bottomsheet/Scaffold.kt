package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.insets.bottomSafePadding as bottomPadding
import app.sheet.SheetContent

/** Height of the trailing spacer and of the fade above the bottom bar. */
val barHeight = 40.dp

/**
 * Column with a trailing barHeight spacer when hasBottomSpace is set, so the last content can
 * scroll out from under a fade of the same height.
 */
@Composable
fun Panel(
    hasBottomSpace: Boolean,
    scrollable: Boolean,
    content: @Composable () -> Unit,
) {
    // Remembered even when not scrolling, so the scroll position survives scrollable switching
    // back to true.
    val scrollState = rememberScrollState()
    Column(
        modifier = when (scrollable) {
            true -> Modifier.verticalScroll(scrollState)
            false -> Modifier
        },
    ) {
        content()
        if (hasBottomSpace) {
            Spacer(
                Modifier.height(barHeight),
            )
        }
    }
}

@Composable
fun Surface(
    scrollable: Boolean,
    fill: Boolean,
    hasBottomSpace: Boolean,
    color: Color,
    content: @Composable () -> Unit,
) {
    // fill picks SheetContent; otherwise the plain Panel gets the same flags.
    if (fill) {
        SheetContent(
            scrollable,
            hasBottomSpace = hasBottomSpace,
            color = color,
        ) {
            content()
        }
    } else {
        Panel(
            hasBottomSpace = hasBottomSpace,
            scrollable = scrollable,
        ) {
            content()
        }
    }
}

/** Fades from transparent into [color] along the bottom edge of the available height. */
@Composable
fun HDivider(
    color: Color,
) {
    // Filling the height with bottom alignment pins the barHeight strip to the bottom edge of the
    // enclosing Box.
    Box(
        Modifier.fillMaxHeight(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Spacer(
            Modifier
                .height(barHeight)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            color,
                        ),
                    ),
                ),
        )
    }
}

/**
 * hasBottomSpace here only controls the padding spacer at the very end; the content's own trailing
 * spacer depends on whether bottomBar is given.
 */
@Composable
@Suppress("LongMethod")
fun Scaffold(
    scrollable: Boolean = true,

    fill: Boolean = true,

    hasBottomSpace: Boolean = true,

    /** The properties for Scaffold color */
    colors: ScaffoldColors = ScaffoldColors.defaultColors(),

    /**
     * content slot for the top bar
     */
    topBar: @Composable () -> Unit,

    /**
     * content slot for the content area
     */
    content: @Composable () -> Unit,

    /**
     * content slot for the bottom bar
     */
    bottomBar: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.contentColor),
    ) {
        // TOP TITLE BAR
        topBar()

        // weight(1f) gives the middle area all height left after the top and bottom bars, keeping
        // the bottom bar at the bottom.
        Box(modifier = Modifier.weight(1f)) {

            // MIDDLE CONTENT
            Surface(
                scrollable = scrollable,
                fill = fill,
                hasBottomSpace = bottomBar != null,
                color = colors.containerColor,
            ) {
                content()
            }
            // Drawn after Surface so the fade lies over the content; Surface was given a matching
            // barHeight spacer for this case.
            if (bottomBar != null) {
                // Fade above the bottom bar
                HDivider(colors.contentColor)
            }
        }
        if (bottomBar == null) {
            // Only show at the end if there does not exist a 'bottom bar'
            if (hasBottomSpace) {
                // This matches the other branch. The spacer
                // has no size of its own, so its height is only the bottom padding.
                Spacer(
                    Modifier
                        .padding(
                            bottom = bottomPadding(
                                0.dp,
                            ),
                        ),
                )
            }
        } else {
            // BOTTOM BAR
            bottomBar()

            // Only show if there exists a 'bottom bar'
            if (hasBottomSpace) {
                Spacer(
                    Modifier
                        .padding(
                            bottom = bottomPadding(
                                0.dp,
                            ),
                        ),
                )
            }
        }
    }
}
