package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalColors

/**
 * Plain is the only case, so a `when` needs just that branch.
 */
sealed class ContentStyle {
    data class Plain(val backgroundColor: Color, val titleColor: Color, val iconColor: Color) : ContentStyle() {
        companion object {
            /** The theme's top bar: its background, with title and icons in the primary text colour. */
            @Composable
            fun defaults() = with(LocalColors.current) { Plain(backgrounds.topBar, text.primary, text.primary) }
        }
    }

    /** A bar that only fills the status-bar area with one colour. */
    data class None(val color: Color) : ContentStyle()
}

/** What a top bar's background slot drew. */
enum class TopBarBackground { Solid }
