/*
 * Shows the upgrade subscription flow for the splash screen, sending the user to Home whether the
 * flow finishes or they choose not now.
 */
package app.splash.upgrade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation2.NavigationEvent
import app.upgrade2.UpgradeSubscriptionFlowView
import app.upgrade2.UpgradeSubscriptionFlowViewConfig
import ui.architecture.AndroidScreenScope
import ui.architecture.ExaktViewModel
import ui.architecture.navigate

@Composable
public fun SplashUpgradeScreen(
  viewModel: ExaktViewModel<SplashUpgradeViewModel>,
) {
  val state: SplashUpgradeViewModel = viewModel.getState()
  // remember(state) keeps each callback's identity while the view model instance stays the same;
  // screenScope must be an AndroidScreenScope, or the cast throws.
  UpgradeSubscriptionFlowView(
    state = state.upgradeState,
    config = UpgradeSubscriptionFlowViewConfig(),
    onFinished = remember(state) {
      {
        (state.screenScope as AndroidScreenScope).navigate(NavigationEvent.Home)
      }
    },
    onNotNowClicked = remember(state) {
      {
        (state.screenScope as AndroidScreenScope).navigate(NavigationEvent.Home)
      }
    },
  )
}
