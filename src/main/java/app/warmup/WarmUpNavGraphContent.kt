/*
 * Supplies the warm-up route's graph content: reads routineId from the back stack entry, builds a
 * view model for it and shows the warm-up screen inside AppTheme.
 */
package app.warmup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.AppTheme
import app.startup2.ViewModelFactory

object WarmUpNavGraphContent {

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->

            val routineId = backstackEntry.requireBundleString("routineId")

            val factory = remember(routineId) {
                // Rebuilt only when routineId changes; viewModel uses the factory only when no
                // SelleBexViewModel is stored yet.
                RoutineViewModelFactory(routineId)
            }

            val vm = viewModel<SelleBexViewModel>(
                factory = ViewModelFactory(factory)
            )

            AppTheme {
                WarmUpScreens.warmUpScreen(viewModel = vm)
            }
    }
}
