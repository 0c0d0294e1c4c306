/*
 * Renders a navigation destination: it checks the application context, gets or creates a
 * SplashScreenViewModel bound to the given Navigator, and shows AboutContent inside AppTheme. The
 * scope and back stack entry are accepted but not read.
 */
package app.startup2

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.Navigator
import app.splash.AboutContent
import app.splash.SplashScreenViewModel
import app.theme2.AppTheme

class ComposableDestinationContent(private val factory: Navigator) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val applicationContext = LocalContext.current.applicationContext
        // Any context that is not an Application stops composition with an exception naming both
        // types, because the view model constructor needs an Application.
        if (applicationContext !is Application) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + applicationContext::class.qualifiedName +
                    " but we expect " + Application::class.qualifiedName
            )
        }
        // The lambda runs only when the current ViewModelStoreOwner has no view model of this type
        // yet. Later compositions reuse the stored instance, so a different navigator passed later
        // is not picked up.
        val viewModel = viewModel {
            SplashScreenViewModel(
                navigator = factory,
                application = applicationContext
            )
        }

        AppTheme {
            AboutContent(viewModel)
        }
    }
}
