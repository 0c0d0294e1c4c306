/*
 * Builds the navigation content for the schedule screen. Inside the app theme, it gets a
 * TortaLinViewModel through ScheduleViewModelFactory with kind 0 and the parent view model, then
 * shows TortaLinScreen.
 */
package app.schedule

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.conditions.TortaLinScreen
import app.startup2.MainActivityViewModel
import app.startup2.ViewModelFactory
import app.theme2.AppTheme

fun ScheduleNavComposable(
    parentEntry: MainActivityViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AppTheme {
        // The cast is needed because the factory returns Any.
        val viewModel: TortaLinViewModel = viewModel(
            factory = ViewModelFactory { ScheduleViewModelFactory(0, parentEntry)() as TortaLinViewModel },
        )
        TortaLinScreen(
            viewModel = viewModel,
        )
    }
}
