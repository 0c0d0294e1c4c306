package app.startup2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.splash.SplashScreenDefinition
import app.systembars.SystemBarsController
import f0.U_2
import util.CollectionUtils

class NavigationDestinationListener(
    val systemUiController: SystemBarsController,
    val windowDecorations: MutableState<Boolean>
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // windowDecorations works as a one-shot flag: the first non-splash destination swaps the
        // background and navigation bar, then clears it.
        if (destination.route != SplashScreenDefinition.instance.toUriString() && windowDecorations.value) {
            // Switch to the background drawable
            systemUiController.setWindowBackground(R.drawable.background_image)

            // Reset the navigation bar once moved off the splash screen
            systemUiController.setNavigationBarColor(U_2.g, true)
            windowDecorations.value = false
        }

        // Runs on every non-splash destination, not only the first.
        if (!CollectionUtils.asList(SplashScreenDefinition.instance.toUriString())
                .contains(destination.route)
        ) {
            // Reset StatusBar for non-splash Screens
            systemUiController.setStatusBarColor(U_2.g, true)
        }
    }
}
