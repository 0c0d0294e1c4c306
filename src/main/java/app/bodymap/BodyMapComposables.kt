package app.bodymap

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.theme2.Theme

object BodyMapComposables {
    /**
     * The integer keys must stay distinct between the two lambdas. Both are created untracked.
     */
    val bodyMapPreview = composableLambdaInstance(-624647571, false, BodyMapNavLambda)
    val bodyMapContent = composableLambdaInstance(-538961127, false, BodyMapScreenLambda)
}

private object BodyMapScreenLambda : @Composable() Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body only when the flags report no change and the composer allows skipping.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A fresh BodyMapViewModel is obtained from the current view model store on each
            // composition.
            BodyMapScreenView(viewModel = viewModel<BodyMapViewModel>(), composer = composer, changed = 0x8,)
        }
    }
}

/**
 * Navigation entry point. Scope and back stack entry are ignored, and the screen is always drawn
 * inside Theme.
 */
private object BodyMapNavLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        Theme(BodyMapComposables.bodyMapContent, composer, 0x6)
    }
}
