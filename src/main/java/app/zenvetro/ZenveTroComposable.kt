/*
 * Supplies the navigation content for the routine screen. It reads the routine id and an optional
 * activity date key from the back stack entry, builds a ZenveTroViewModel through a factory and
 * renders ContentScreen with it inside AppTheme. With a null key, the owner's store keeps one
 * ZenveTroViewModel per owner. The factory therefore runs only when none exists yet, and changed
 * arguments do not replace an existing instance.
 */
package app.zenvetro

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.getBundleStringOrNull
import navargs.requireBundleString
import app.startup2.ViewModelFactory
import app.theme2.AppTheme

internal object ZenveTroComposable {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
        val routineId = backstackEntry.requireBundleString("zenveTroRoutineId")
        val activityDateKey = backstackEntry.getBundleStringOrNull("activityDateKey")
        // Creator for the view model, recreated only when the route arguments change
        val createViewModel = remember(routineId, activityDateKey) {
            { ZenveTroViewModel(routineId, activityDateKey) }
        }
        val factory = ViewModelFactory(createViewModel)
        val viewModelStoreOwner =
                checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
        val extras =
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    // Owners that provide default creation extras pass them on, and all other
                    // owners get empty extras.
                    viewModelStoreOwner.defaultViewModelCreationExtras
                }
                else {
                    CreationExtras.Empty
                }
        val viewModel =
                viewModel<ZenveTroViewModel>(
                        viewModelStoreOwner = viewModelStoreOwner,
                        key = null,
                        factory = factory,
                        extras = extras)
        AppTheme {
            ContentScreen(viewModel)
        }
    }
}
