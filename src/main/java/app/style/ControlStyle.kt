/*
 * Builds the colors and icon a control shows at each stage, looked up by session type. Each
 * factory is @Composable because it reads theme values from LocalTypography, so it can only run
 * during composition and follows whatever theme is provided there. initial() is the one factory
 * that reads no theme value.
 */
package app.style

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalTypography

/**
 * The parameters run tint, background, border, then a drawable id, and the factories pass them by
 * position, so reordering parameters would silently swap colors.
 */
class ControlStyle(
    val tint: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    @param:DrawableRes
    val iconResId: Int,
) {
    companion object {
        @Composable
        fun initial(): ControlStyle {
            // All three colors are Color.Unspecified, so this style does not depend on the theme.
            val color = Color.Unspecified
            return ControlStyle(color, color, color, R.drawable.record)
        }

        @Composable
        fun idle(): ControlStyle = ControlStyle(
            LocalTypography.current.radii.standard,
            LocalTypography.current.opacities.subtle,
            LocalTypography.current.spacing.small,
            R.drawable.pause
        )

        @Composable
        fun running(): ControlStyle = ControlStyle(
            LocalTypography.current.borders.medium,
            LocalTypography.current.opacities.strong,
            LocalTypography.current.spacing.large,
            R.drawable.ic_timer
        )

        @Composable
        fun paused(): ControlStyle = ControlStyle(
            LocalTypography.current.radii.emphasized,
            LocalTypography.current.opacities.strong,
            LocalTypography.current.spacing.large,
            R.drawable.play
        )

        @Composable
        fun finished(): ControlStyle = ControlStyle(
            LocalTypography.current.radii.standard,
            LocalTypography.current.opacities.subtle,
            LocalTypography.current.spacing.small,
            R.drawable.stop
        )

        @Composable
        fun rest(): ControlStyle = ControlStyle(
            LocalTypography.current.accentScheme.value.primary,
            LocalTypography.current.opacities.strong,
            LocalTypography.current.spacing.large,
            R.drawable.play_button
        )
    }
}
