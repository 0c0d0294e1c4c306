package createplan

import S1.g_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import navargs.requireBundleString
import app.startup2.ViewModelFactory
import app.schedule2.InjuryDay
import theme.ThemedContent
import x.l_2

object CreatePlanScreenContent {
    @Composable
    operator fun l_2.invoke(backStackEntry: g_2) {
        val planId = backStackEntry.requireBundleString("planId")
        // valueOf throws if the stored text is not an InjuryDay name.
        val injuryDay = InjuryDay.valueOf(backStackEntry.requireBundleString("injuryDay"))
        // The factory lambda is rebuilt only when planId or injuryDay change.
        val createViewModel = remember(planId, injuryDay) {
            { CreatePlanViewModel(injuryDay = injuryDay, planId = planId) }
        }
        // The factory runs only when no view model exists yet for this owner.
        val viewModel: CreatePlanViewModel = viewModel(factory = ViewModelFactory(createViewModel))
        ThemedContent {
            CreatePlanScreen.Content(
                viewModel,
            )
        }
    }
}
