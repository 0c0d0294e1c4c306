/*
 * Bundles the plan-selection callback and upgrade flow context that the upgrade screen state uses.
 */
package selsaTor

import app.upgrade.UpgradeSubscriptionFlowStateContext

data class SelsaTorSubscriptionScreenStateContext(
    val selectPlan: suspend () -> Unit,
    val upgradeFlowContext: UpgradeSubscriptionFlowStateContext
) {
    companion object {
        /**
         * This selectPlan does nothing, so finishing an upgrade with DEFAULT starts no plan.
         */
        val DEFAULT = SelsaTorSubscriptionScreenStateContext(
            selectPlan = {},
            upgradeFlowContext = UpgradeSubscriptionFlowStateContext.DEFAULT
        )
    }
}
