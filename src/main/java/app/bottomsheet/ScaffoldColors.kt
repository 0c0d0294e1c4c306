package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.theme2.AppTheme

class ScaffoldColors(
    /** The [Color] behind the whole scaffold and of the fade above the bottom bar. */
    val contentColor: Color,

    /** The [Color] handed to the content area. */
    val containerColor: Color,
) {
    /**
     * The default container is the primary surface at 30% alpha, so the background color shows
     * through the content area.
     */
    companion object {
        /**
         * creates the default colors for Scaffold
         *
         * @return ScaffoldColors
         */
        @Composable
        fun defaultColors() = ScaffoldColors(
            contentColor = AppTheme.colors.material.background,
            containerColor = AppTheme.colors.surface.primary
                .copy(
                    alpha = 0.3f,
                ),
        )
    }
}
