/*
 * Composable entry points for the splash upgrade screen; navigationContent renders screenContent,
 * with its factory-built view model, inside AppTheme.
 */
package app.splash.upgrade

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.theme2.AppTheme
import app.viewmodel.compose.rememberScreenViewModel
import androidx.navigation.NavGraphBuilder

public object SplashUpgradeComposables {
    public val screenContent: @Composable () -> Unit = {
        SplashUpgradeScreen(
            viewModel = rememberScreenViewModel(factory = SplashUpgradeScreenFactory)
        )
    }

    /**
     * The back stack entry is not read.
     */
    public val navigationContent: @Composable NavGraphBuilder.(navBackStackEntry: NavBackStackEntry) -> Unit = {
        AppTheme(screenContent)
    }
}
