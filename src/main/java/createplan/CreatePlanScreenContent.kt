/*
 * Builds the create-plan screen from a back stack entry by reading planId and injuryDay from its
 * arguments, creating a view model from them and showing the screen inside the app theme.
 */
package createplan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import navargs.requireBundleString
import app.startup2.ViewModelFactory
import app.schedule2.InjuryDay
import app.theme2.AppTheme
import androidx.navigation.NavBackStackEntry

object CreatePlanScreenContent {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val planId = backStackEntry.requireBundleString("planId")
        // valueOf throws IllegalArgumentException when the string matches no InjuryDay constant.
        val injuryDay = InjuryDay.valueOf(backStackEntry.requireBundleString("injuryDay"))
        // Keyed on both arguments, so the factory lambda is rebuilt only when one of them changes.
        val createViewModel = remember(planId, injuryDay) {
            { CreatePlanViewModel(injuryDay = injuryDay, planId = planId) }
        }
        // viewModel() reuses a view model already stored for this owner, so the factory runs only
        // when none exists yet.
        val viewModel: CreatePlanViewModel = viewModel(factory = ViewModelFactory(createViewModel))
        AppTheme {
            CreatePlanScreen.Content(
                viewModel,
            )
        }
    }
}
