package app.mobility.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.startup2.MainActivityViewModel
import app.startup2.ViewModelFactory
import app.theme2.AppTheme

/**
 * The bundle key must match ValdaRenRouteSpec.pathParams. Kind 0 is passed because the
 * captured value here is the view model.
 */
fun detailsNavContent(
    navDependencies: MainActivityViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val id = backStackEntry.requireBundleString("routineIdKey")
    val factory = ViewModelFactory(RoutineStateProvider(id, navDependencies))
    val viewModel = viewModel<ValdaRenViewModel>(factory = factory)

    AppTheme(detailsLambda(0, viewModel))
}
