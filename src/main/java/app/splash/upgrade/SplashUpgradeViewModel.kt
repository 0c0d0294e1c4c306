/*
 * Screen view model for the splash upgrade screen; it owns one UpgradeInfoViewModel on the same
 * screen scope and forwards every update to it.
 */
package app.splash.upgrade

import app.upgrade2.UpgradeInfoViewModel
import app.viewmodel.ScreenViewModel
import app.upgrade.UpgradeSubscriptionFlowStateContext
import app.viewstate.UpdateType
import app.viewstate.ScreenScope

public class SplashUpgradeViewModel internal constructor(
  screenScope: ScreenScope,
) : ScreenViewModel(screenScope = screenScope) {
  /**
   * Created once per view model, with a new flow state context.
   */
  internal val upgradeState: UpgradeInfoViewModel = UpgradeInfoViewModel(
    screenScope = screenScope,
    context = UpgradeSubscriptionFlowStateContext(),
  )

  /** The screen's updates load the upgrade flow's pages. */
  override fun onUpdate(updateType: UpdateType) = upgradeState.onUpdate(updateType)
}
