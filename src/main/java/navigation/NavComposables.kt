/*
 * Route content for the licenses screen, a lambda that ignores its scope and back-stack entry and
 * shows the screen inside the app theme.
 */
package navigation

import androidx.compose.runtime.Composable
import licenses.LicensesScreen
import androidx.navigation.NavBackStackEntry
import ui.theme.Theme
import androidx.compose.animation.AnimatedContentScope

val routeLambda:
        @Composable
        (AnimatedContentScope, NavBackStackEntry) -> Unit =
{ _, _ ->
    Theme {
        LicensesScreen()
    }
}
