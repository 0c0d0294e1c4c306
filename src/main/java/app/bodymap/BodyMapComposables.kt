/*
 * Holds the composable lambdas used as the body map screen's destination content.
 */
package app.bodymap

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.theme2.Theme

object BodyMapComposables {
    /**
     * Wraps bodyMapContent in Theme and ignores the back stack entry.
     */
    val bodyMapPreview: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { Theme { bodyMapContent() } }

    /**
     * viewModel() scopes the BodyMapViewModel to the current owner, so recompositions reuse the
     * same instance.
     */
    val bodyMapContent: @Composable () -> Unit = { BodyMapScreenView(viewModel = viewModel<BodyMapViewModel>()) }
}
