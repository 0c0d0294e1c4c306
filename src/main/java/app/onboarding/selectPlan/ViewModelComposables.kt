/*
 * Wires the select-plan screen into navigation. navComposable wraps the screen in the app theme
 * and ignores the back-stack entry it receives. viewModelComposable gets or creates the
 * SelectPlanViewModel from the ViewModelStoreOwner the composition provides, then hands it to
 * SelectPlanScreen. The view model is held by that owner, so it outlives recomposition.
 */
package app.onboarding.selectPlan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.theme2.Theme

object ViewModelComposables {
    val viewModelComposable: @Composable () -> Unit = {

        val viewModelOwner = LocalViewModelStoreOwner.current
        checkNotNull(viewModelOwner) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val extras = if (viewModelOwner is HasDefaultViewModelProviderFactory) {
            // Owners with a default factory supply their creation extras; all other owners get
            // empty extras.
            viewModelOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty

        val viewModel: SelectPlanViewModel = viewModel(
            viewModelStoreOwner = viewModelOwner,
            extras = extras
        )

        SelectPlanScreen(viewModel)
    }


    val navComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            Theme {
                viewModelComposable()
            }
        }


}
