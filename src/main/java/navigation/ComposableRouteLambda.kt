/*
 * Route content for the dialog screen. Each invocation wraps DialogScreenRoute in the app theme
 * and hands it the main activity view model, the back-stack entry and the navigator held since
 * construction.
 */
package navigation

import androidx.compose.runtime.Composable
import app.navigation.Navigator
import app.settings.SupportScreen.DialogScreenRoute
import app.startup2.MainActivityViewModel
import androidx.navigation.NavBackStackEntry
import ui.theme.Theme
import androidx.compose.animation.AnimatedContentScope

class ComposableRouteLambda(
    private val config:MainActivityViewModel,
    private val onClick: Navigator)

{

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        Theme {
            DialogScreenRoute(config, backStackEntry, onClick)
        }
    }
}
