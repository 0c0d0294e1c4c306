/*
 * Starts a subscription from the chosen period, free-trial flag, pricing flag and plan category.
 * It then reads the subscription back into subscriptionState and triggers a parent refresh.
 */
package app.debug.options

import app.startup2.MainActivityViewModel
import subscription.PlanCategory
import subscription.SubscriptionPeriod

/**
 * Continuation for [DebugOptionsViewModel.startSubscription].
 */
internal class StartSubscriptionContinuation(
    private val vm: DebugOptionsViewModel,
    private val subType: SubscriptionPeriod,
    private val hasFreeTrial: Boolean,
    private val isOldPricing: Boolean,
    private val planType: PlanCategory,
) {
    suspend fun run() {
        vm.initSubscription(subType, hasFreeTrial, isOldPricing, planType)
        val r = vm.subscription()
        vm.subscriptionState.value = r
        MainActivityViewModel.emitRefreshEvent(vm.parentViewModel)
    }
}
