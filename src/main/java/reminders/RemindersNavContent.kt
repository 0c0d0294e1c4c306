/*
 * Navigation destination content for the reminders screen: it gets a RemindersViewModel from the
 * current ViewModelStoreOwner, built through ViewModelFactory and ViewModelInit on first use, and
 * renders the screen inside the app theme.
 */
package reminders

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.startup2.MainActivityViewModel
import app.theme2.AppTheme as themeWrapper
import app.startup2.ViewModelFactory

internal class RemindersNavContent(
    private val parentViewModel: MainActivityViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val application = LocalContext.current.applicationContext as Application
        val factory = ViewModelFactory(
            ViewModelInit(application, parentViewModel)
        )
        // Throws IllegalStateException when composed outside any ViewModelStoreOwner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory supply their creation extras; others get empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // Returns the instance already stored for this owner and class if there is one; the
        // factory is only used the first time.
        val viewModel = viewModel(
            RemindersViewModel::class,
            owner,
            factory = factory,
            extras = extras,
        )
        themeWrapper { ContentLambda(0, viewModel)() }
    }
}
