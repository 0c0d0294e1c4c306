package app.schedule2

import app.session.AppSupport
import app.tracking3.AppConfig
import app.trial.Trial
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.plan.Plan

/**
 * Extracted I/O dependencies for [isActivityLocked].
 */
data class IsActivityLockedContext(
    val subscriptionProvider: SubscriptionProvider = AppSupport.graph.subscriptionProvider,
    val selectedPlan: () -> Plan = getSelectedPlan,
    val getTrial: suspend () -> Trial? = AppSupport.graph.trialProvider::getTrial,
    val appConfig: AppConfig = AppSupport.graph.appConfig,
)
