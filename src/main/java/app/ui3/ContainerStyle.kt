package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dimens.scaleFactor
import app.theme2.LocalColors

sealed class ContainerStyle {

    data object Plain : ContainerStyle() {

        /** The plain bar itself, as the question screens name it. */
        val Instance: Plain get() = this

        /** The plain bar whose back runs [content] when given. */
        @Composable
        fun Content(content: (() -> Unit)?) = Content(onBack = content)

        @Composable
        fun Content(
            modifier: Modifier? = null,
            onClick: (() -> Unit)? = null,
            title: String? = null,
            icon: TopBarAction? = null,
            trailingIcon: TopBarAction? = null,
            extraIcon: TopBarAction? = null,
            onBack: (() -> Unit)? = null,
            onBackClick: (() -> Unit)? = null,
            onBackClicked: (() -> Unit)? = null,
            navigateBack: (() -> Unit)? = null,
            colors: ContentStyle.Plain? = null
        ) {
            // A null colors argument falls back to the plain defaults, which supply both the bar's
            // style and its background colour.
            val style = colors ?: ContentStyle.Plain.defaults()
            // The bar's background slot gets a full-size fill in the style's background colour.
            TopBar(
                modifier ?: Modifier,
                onClick ?: onBack ?: onBackClick ?: onBackClicked ?: navigateBack,
                title,
                icon,
                trailingIcon,
                extraIcon,
                { FillWidthContent(style.backgroundColor)() },
                style
            )
        }

        /** The bar as the mobility details give it: [style] is the back action, [colors] its background (primary) and title and icons (secondary). */
        @Composable
        fun Content(style: () -> Unit, colors: IconColor.TriColors) =
            Content(onBack = style, colors = ContentStyle.Plain(colors.primary, colors.secondary, colors.secondary))

    }

    data object None : ContainerStyle() {
        @Composable
        fun Content(color: ContentStyle.None? = null) {
            val insets = WindowInsets.statusBars
            val density = LocalDensity.current
            // Without an explicit colour, the theme's top-bar background is used.
            val style = color ?: ContentStyle.None(LocalColors.current.backgrounds.topBar)
            // Covers the status bar plus a scaled 24dp gap below it
            val statusBarHeight = with(density) { insets.getTop(density).toDp() }
            // For example, a scale factor of 2 with a 24dp status bar gives 48dp + 24dp = 72dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((scaleFactor() * 24).dp + statusBarHeight)
                    .background(style.color, RectangleShape)
            )
        }
    }

    /** A panel filled with [color], as the my-account screen draws its notices. */
    class Filled(val color: Color)
}
