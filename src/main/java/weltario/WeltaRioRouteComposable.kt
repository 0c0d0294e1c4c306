/*
 * Navigation entry content for the workout flow: reads the routine id from the back stack entry's
 * arguments and shows WeltaRioScreen for that routine inside AppTheme.
 */
package weltario

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.AppTheme

object WeltaRioRouteComposable : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backstackEntry: NavBackStackEntry) {
        // The key must match the path parameter declared by WeltaRioRoute.
        val routineId = backstackEntry.requireBundleString("routineId")
        AppTheme {
            WeltaRioScreen(routineId = routineId)
        }
    }
}
