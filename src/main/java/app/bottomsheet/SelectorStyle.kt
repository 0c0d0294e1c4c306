/*
 * Defines the selectable card styles as a closed set of variants. Each variant answers the
 * BorderStyle color, width and disabled-color queries from theme values or from its own
 * constructor colors. Every variant reports the same 0.4 width; they differ in the colors they
 * return and in whether isSelected changes them. Because the variants are data classes, two with
 * equal fields compare equal.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.BorderStyle
import app.theme2.LocalTypography

sealed class SelectorStyle : BorderStyle {
    @Composable
    abstract fun resolveBorderColor(): Color

    abstract val isSelected: Boolean

    data class Primary(
        override val isSelected: Boolean = false,
    ) : SelectorStyle() {
        @Composable
        override fun getColor(): Color = LocalTypography.current.borders.highlight

        override fun getWidth(): Float = 0.4f

        @Composable
        override fun getDisabledColor(): Color = when (isSelected) {
            true -> LocalTypography.current.borders.light
            false -> LocalTypography.current.spacing.neutral
        }

        @Composable
        override fun resolveBorderColor(): Color = when (isSelected) {
            true -> LocalTypography.current.borders.outline
            false -> Color.Unspecified
        }
    }

    data class Transparent(
        override val isSelected: Boolean = false,
    ) : SelectorStyle() {
        @Composable
        override fun getColor(): Color = LocalTypography.current.borders.outline

        override fun getWidth(): Float = 0.4f

        /**
         * Transparent reports a fully transparent disabled color, while its border follows the
         * same selected and unselected rule as Primary.
         */
        @Composable
        override fun getDisabledColor(): Color = Color.Transparent

        @Composable
        override fun resolveBorderColor(): Color = when (isSelected) {
            true -> LocalTypography.current.borders.outline
            false -> Color.Unspecified
        }
    }

    /**
     * Colored takes its colors from the caller, and only a missing rippleColor falls back to the
     * theme. Its border ignores isSelected and depends only on whether borderColor was given.
     */
    data class Colored(
        private val backgroundColor: Color,
        private val rippleColor: Color? = null,
        private val borderColor: Color? = null,
        override val isSelected: Boolean = false,
    ) : SelectorStyle() {
        @Composable
        override fun getColor(): Color = rippleColor ?: LocalTypography.current.opacities.overlay

        override fun getWidth(): Float = 0.4f

        @Composable
        override fun getDisabledColor(): Color = backgroundColor

        @Composable
        override fun resolveBorderColor(): Color = borderColor ?: Color.Unspecified
    }

    companion object {
        /** A plain card: no fill of its own, outlined while selected, as Transparent draws it. */
        fun Plain(isSelected: Boolean = false): SelectorStyle = Transparent(isSelected)
    }
}
