/*
 * Undoes DisposableEffectLambda's registration: when the effect leaves composition or restarts,
 * dispose removes both listeners from the controller.
 */
package app.startup2

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation.Navigator

class DisposeListener(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener,
    private val destinationListener: Navigator,
) : DisposableEffectResult {
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
        // Applies the same cast as at registration, so the Navigator instance removed is the one
        // that was added.
        navController.removeOnDestinationChangedListener(
            destinationListener as NavController.OnDestinationChangedListener
        )
    }
}
