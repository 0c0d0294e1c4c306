package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/**
 * Secondary-opacity text in text2 style. Unlike AnimatedTextLambda it adds no padding, and scope
 * and changed are unused.
 */
class AnimatedBackgroundLambda(private val text: String) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val color = LocalTypography.currentTheme.opacities.secondary
        val style = LocalPalette.currentTheme.text2
        Text(text = text, color = color, style = style)
    }
}
