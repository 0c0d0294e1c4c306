/*
 * Adjusts the system bars as navigation moves off the splash screen route. On the first change to
 * a non-splash destination while windowDecorations is true, it swaps the window background, makes
 * the navigation bar transparent and clears the flag. On every non-splash destination it makes the
 * status bar transparent.
 */
package app.startup2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.splash.SplashScreenDefinition
import app.systembars.SystemBarsController
import androidx.savedstate.SavedState

class NavigationDestinationListener(
    val systemUiController: SystemBarsController,
    val windowDecorations: MutableState<Boolean>
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: SavedState?
    ) {
        // Because this clears the flag, the switch happens once until something sets
        // windowDecorations back to true. A destination with a null route also counts as
        // non-splash.
        if (destination.route != SplashScreenDefinition.toUriString() && windowDecorations.value) {
            // Switch to the background drawable
            systemUiController.setWindowBackground(R.drawable.background_image)

            // Reset the navigation bar once moved off the splash screen
            systemUiController.setNavigationBarColor(Color.Transparent, true)
            windowDecorations.value = false
        }

        // A check against a one-element list behaves like a plain inequality with the splash
        // route. It runs on every non-splash change, not just the first.
        if (!listOf(SplashScreenDefinition.toUriString())
                .contains(destination.route)
        ) {
            // Reset StatusBar for non-splash Screens
            systemUiController.setStatusBarColor(Color.Transparent, true)
        }
    }
}
