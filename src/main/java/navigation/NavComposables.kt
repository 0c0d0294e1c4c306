package navigation

import androidx.compose.runtime.Composable
import licenses.LicensesScreen
import S1.NavBackStackEntry
import ui.theme.Theme
import x.l_2

/**
 * Both arguments are ignored because the licenses screen needs no route data.
 */
val routeLambda:
        @Composable
        (l_2, NavBackStackEntry) -> Unit =
{ _, _ ->
    Theme {
        LicensesScreen()
    }
}
