package app.startup2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation.NavRoute
import app.navigation.Navigator
import app.splash.SplashScreenDefinition

/**
 * The root NavHost: every route of the app with the content written for it, starting at the
 * splash. A Destination's value must match one of these patterns.
 */
@Composable
fun AppNavHost(navController: NavHostController, navigator: Navigator, parentViewModel: MainActivityViewModel) {
    NavHost(navController, startDestination = SplashScreenDefinition.uri) {
        route(SplashScreenDefinition) { ComposableDestinationContent(navigator)(this, it) }
    }
}

private fun NavGraphBuilder.route(
    route: NavRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(route.uri, content = content)
