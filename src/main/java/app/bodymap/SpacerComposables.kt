/*
 * Provides two thin dividers in the secondary border colour. The content version is inset 28dp on
 * each side and its 2dp thickness is scaled by scaleForScreen. The preview version has no inset
 * and an unscaled 2dp.
 */
package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography
import ui.components.scaleForScreen

object SpacerComposables {
    val spacerPreview: @Composable () -> Unit = { SpacerAnimatedLambda() }
    val spacerContent: @Composable () -> Unit = { SpacerContentLambda() }
}

@Composable
private fun SpacerContentLambda() {
    run {
        run {
            // Same 28dp inset as dottedDivider, so the two line up horizontally.
            val modifier = Modifier.padding(horizontal = 28.dp)
            val color = LocalTypography.currentTheme.borders.secondary
            val thickness = 2.dp.scaleForScreen()
            Divider(modifier = modifier, color = color, thickness = thickness,)
        }
    }
}

@Composable
private fun SpacerAnimatedLambda() {
    run {
        // Thickness is not scaled here, so it can differ from the content divider on scaled
        // screens.
        Divider(color = LocalTypography.currentTheme.borders.secondary, thickness = 2.dp,)
    }
}
