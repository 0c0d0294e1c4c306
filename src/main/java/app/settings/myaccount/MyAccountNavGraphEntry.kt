/*
 * Returns the navigation destination content for this screen. Inside AppTheme, it obtains a
 * MyAccountViewModel built around the given MainActivityViewModel and passes it to AccountScreen.
 */
package app.settings.myaccount

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import app.startup2.MainActivityViewModel
import app.theme2.AppTheme

fun myAccountNavGraphEntry(
    store: MainActivityViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AppTheme {
        // Throws IllegalStateException when no ViewModelStoreOwner is provided.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // Used only when the owner's store holds no MyAccountViewModel yet; otherwise the existing
        // instance is returned.
        val factory = viewModelFactory { initializer { MyAccountViewModel(store) } }
        // Owners without default creation extras get empty extras.
        val extras = when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }

        viewModel(
            MyAccountViewModel::class,
            owner,
            factory = factory,
            extras = extras
        ).let { viewModel ->
            AccountScreen(viewModel)
        }
    }
}
