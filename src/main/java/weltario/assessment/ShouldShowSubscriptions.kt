package weltario.assessment

import exakt.mobile.shared.domain.plan.Injury

/**
 * Show subscriptions only if the trial is active, the selected plan is an injury plan and there is no subscription.
 */
suspend fun shouldShowSubscriptions(context: ShouldShowSubscriptionsContext): Boolean {

    // This throws when no plan is cached, before the trial is read.
    val planIsInjury = context.selectedPlan() is Injury

    // Any non-null result from clearCache counts as an existing subscription.
    val hasSubscription =
        context.subscriptionProvider.clearCache() != null

    // A null trial counts as inactive.
    return context.getTrial()?.isActive == true &&
            planIsInjury &&
            !hasSubscription
}
