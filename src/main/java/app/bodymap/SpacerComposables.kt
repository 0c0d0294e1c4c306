package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography
import ui.components.scaleForScreen

object SpacerComposables {
    /**
     * Keys must stay distinct between the two lambdas. Both are created untracked.
     */
    val spacerPreview = composableLambdaInstance(1514318039, false, SpacerAnimatedLambda)
    val spacerContent = composableLambdaInstance(814801717, false, SpacerContentLambda)
}

private object SpacerContentLambda : @Composable() Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body only when the flags report no change and the composer allows skipping.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Horizontal inset of 28 dp matches the one used by dottedDivider.
            val modifier = Modifier.padding(horizontal = 28.dp)
            val color = LocalTypography.currentTheme.borders.secondary
            // Thickness is scaled for the screen here, unlike SpacerAnimatedLambda.
            val thickness = 2.dp.scaleForScreen()
            Divider(modifier = modifier, color = color, thickness = thickness,)
        }
    }
}

/**
 * Animated variant. It has no horizontal padding and a fixed 2 dp thickness that is not scaled for
 * the screen.
 */
private object SpacerAnimatedLambda : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        Divider(color = LocalTypography.currentTheme.borders.secondary, thickness = 2.dp,)
    }
}
