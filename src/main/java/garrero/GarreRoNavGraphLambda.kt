/*
 * Navigation-graph entry for the garreRo route: reads planId and injuryDay from the back stack
 * entry's arguments, builds the screen's view model from them and draws GarreRoScreen inside
 * AppTheme.
 */
package garrero

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.schedule2.InjuryDay
import app.startup2.ViewModelFactory
import app.theme2.AppTheme

object GarreRoNavGraphLambda {
    /**
     * The injuryDay argument must be the exact name of an InjuryDay constant, otherwise valueOf
     * throws IllegalArgumentException.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val planId = backStackEntry.requireBundleString("planId")
        val injuryDay = InjuryDay.valueOf(backStackEntry.requireBundleString("injuryDay"))
        AppTheme {
            // Keyed on both arguments so the creator lambda is rebuilt only when either of them
            // changes.
            val creator = remember(planId, injuryDay) {
                {
                    GarreRoScreenViewModel(
                        injuryDay = injuryDay,
                        planId = planId
                    )
                }
            }
            // viewModel returns the model already stored for the current owner if there is one, so
            // the creator runs only on first creation.
            val viewModel: GarreRoScreenViewModel = viewModel(
                factory = ViewModelFactory(creator)
            )
            GarreRoScreen(
                viewModel = viewModel
            )
        }
    }
}
