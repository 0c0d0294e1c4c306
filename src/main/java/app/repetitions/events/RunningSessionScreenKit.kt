package app.repetitions.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.bottomsheet.ScaffoldColors
import app.graph.AppGraph
import app.theme2.ColorRole
import app.theme2.ThemeStyles
import logging.CompositeLogger

/** The theme's plain colours, as the session screen reads them. */
val ThemeStyles.rawColors: ColorRole get() = background

/** The scaffold's colours: the bars' surface, and the overlay over the content. */
fun ScaffoldColors(topSurfaceColor: Color, overlayColor: Color) =
    ScaffoldColors(contentColor = topSurfaceColor, containerColor = overlayColor)

/** The kit's scaffold with the session's header on top, its control bar as content and the trash-and-settings bar below. */
@Composable
fun Scaffold(
    colors: ScaffoldColors,
    bottomBar: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    summaryCard: @Composable () -> Unit,
) = app.bottomsheet.Scaffold(colors = colors, topBar = topBar, content = summaryCard, bottomBar = bottomBar)

fun AppGraph.logger(): CompositeLogger = logger

fun CompositeLogger.debug(tag: String, message: String) = logInfo(tag, message)
