/*
 * Wraps the teaser screen in AppTheme for previews and navigation. The navigation lambda ignores
 * its back-stack entry and its animation scope. viewModel() gets the screen's view model from the
 * current ViewModelStoreOwner.
 */
package telritec

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.theme2.AppTheme

object PreviewComposables {
    val previewContent: @Composable () -> kotlin.Unit = {
        telriTecScreen(
            viewModel = viewModel(),
        )
    }

    val navigationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> kotlin.Unit = {
        AppTheme(previewContent)
    }
}
