/*
 * Navigation content for the injury screen. It reads the required planId argument from the back
 * stack entry and gets an InjuryViewModel for it from the current ViewModelStoreOwner through a
 * factory. It then draws InjuryScreen inside AppTheme.
 */
package app.dordenor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.startup2.ViewModelFactory
import app.theme2.AppTheme

object ScreenComposables {

    val destinationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val planId = it.requireBundleString("planId")
        val factory = remember(planId) {
            {
                InjuryViewModel(planId)
            }
        }

        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModelExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        val typedVm = viewModel(
            InjuryViewModel::class,
            viewModelStoreOwner,
            factory = ViewModelFactory(factory),
            extras = viewModelExtras
        )

        AppTheme {
            InjuryScreen(typedVm)
        }
    }
}
