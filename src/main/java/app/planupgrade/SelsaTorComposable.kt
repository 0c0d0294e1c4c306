package app.planupgrade

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.applyTheme
import app.upgradeflow.UpgradeFlowContext
import ui.architecture.ExaktViewModel
import selsaTor.UpgradeFlowArgs
import app.upgrade.UpgradeSubscriptionFlowStateContext
import app.schedule2.InjuryDay

/**
 * injuryDay must hold the exact name of an InjuryDay constant, since valueOf throws
 * IllegalArgumentException for any other string.
 */
val SelsaTorComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { navBackStack ->
      val planId = requireBundleString(navBackStack, "planId")
      val injuryDay = InjuryDay.valueOf(requireBundleString(navBackStack, "injuryDay"))

      applyTheme {
        val viewModel = ExaktViewModel { screenScope ->
          SelsaTorViewModel(
              screenScope,
              UpgradeSubscriptionFlowStateContext(
                  UpgradeFlowArgs(planId, injuryDay, null),
                  UpgradeFlowContext.Default,
              ),
          )
        }

        SelsaTorSubscriptionScreen(viewModel)
      }
    }
