package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/**
 * Secondary-opacity text in text2 style. Unlike AnimatedTextLambda it adds no padding.
 */
@Composable
fun AnimatedBackgroundLambda(text: String) {
    run {
        val color = LocalTypography.currentTheme.opacities.secondary
        val style = LocalPalette.currentTheme.text2
        Text(text = text, color = color, style = style)
    }
}
