/*
 * Extends the shared SelsaTor subscription screen state, which receives the whole flow context. It
 * adds an UpgradeInfoViewModel built on the same screen scope from that context's inner
 * upgradeFlowContext.
 */
package app.planupgrade

import app.viewstate.ScreenScope
import app.upgrade2.UpgradeInfoViewModel
import selsaTor.SharedSelsaTorSubscriptionScreenState as UpgradeScreenState
import selsaTor.SelsaTorSubscriptionScreenStateContext as UpgradeSubscriptionFlowStateContext

class SelsaTorViewModel(
    screenScope: ScreenScope,
    upgradeFlowContext: UpgradeSubscriptionFlowStateContext,
) : UpgradeScreenState(screenScope, upgradeFlowContext) {
  val contentState: UpgradeInfoViewModel = UpgradeInfoViewModel(screenScope, upgradeFlowContext.upgradeFlowContext)
}
