/*
 * Shows the given text in the h1 style with the primary opacity from LocalTypography. Its only
 * padding is 20dp below, scaled by scaleForScreen.
 */
package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.scaleForScreen

/**
 * Content of an animated-visibility block.
 */
@Composable
fun AnimatedTextLambda(text: String) {
    run {
        val color = LocalTypography.currentTheme.opacities.primary
        val style = LocalPalette.currentTheme.h1
        // Padding on the top and sides is zero, so this differs from AnimatedBackgroundLambda only
        // in the bottom gap.
        val modifier = Modifier
            .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 20.dp.scaleForScreen())
        Text(text = text, color = color, style = style, modifier = modifier)
    }
}
