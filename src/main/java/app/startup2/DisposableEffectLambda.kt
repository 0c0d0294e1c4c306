/*
 * Registers two destination listeners on a NavHostController when a disposable effect starts. It
 * returns a DisposeListener holding the same three references, so disposing the effect removes
 * exactly what was added.
 */
package app.startup2

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation.Navigator

class DisposableEffectLambda(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener,
    private val destinationListener: Navigator,
) : (DisposableEffectScope) -> DisposeListener {
    override fun invoke(scope: DisposableEffectScope): DisposeListener {
        navController.addOnDestinationChangedListener(listener)
        // The Navigator is cast to the listener interface. If it does not implement it, this
        // throws ClassCastException after the first listener is already registered.
        navController.addOnDestinationChangedListener(
            destinationListener as NavController.OnDestinationChangedListener
        )
        return DisposeListener(
            navController,
            listener,
            destinationListener,
        )
    }
}
