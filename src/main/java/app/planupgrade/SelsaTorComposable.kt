/*
 * Builds the content for the SelsaTor subscription navigation entry. It reads the planId and
 * injuryDay arguments from the back stack entry and creates a SelsaTorViewModel inside the app
 * theme. That view model gets a screen state context built from those arguments, and is then
 * handed to SelsaTorSubscriptionScreen.
 */
package app.planupgrade

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.AppTheme as applyTheme
import app.viewmodel.compose.rememberScreenViewModel as ExaktViewModel
import selsaTor.SelsaTorSubscriptionScreenStateContext
import selsaTor.selectPlanContinuation
import app.upgrade.UpgradeSubscriptionFlowStateContext
import app.schedule2.InjuryDay

val SelsaTorComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { navBackStack ->
      val planId = navBackStack.requireBundleString("planId")
      val injuryDay = InjuryDay.valueOf(navBackStack.requireBundleString("injuryDay"))

      applyTheme {
        val viewModel = ExaktViewModel { screenScope ->
          SelsaTorViewModel(
              screenScope,
              SelsaTorSubscriptionScreenStateContext(
                  { selectPlanContinuation(planId, injuryDay) },
                  UpgradeSubscriptionFlowStateContext(),
              ),
          )
        }

        SelsaTorSubscriptionScreen(viewModel)
      }
    }
