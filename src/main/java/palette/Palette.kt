package palette

import androidx.compose.ui.graphics.Color

/** The colours of the window's bars. */
object Palette {
    /** The status bar over home's tabs: the page colour of the theme. */
    val statusBar: Color get() = app.theme2.Palette.defaultScheme.background.primary
}
