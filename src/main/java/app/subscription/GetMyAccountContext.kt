package app.subscription

import app.session.AppSupport
import app.tracking3.AppConfig
import app.trial.Trial
import subscription.getPlanAvailability
import exakt.common.ExaktEnvironment
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import subscription.PlanAvailability
import subscription.SubscriptionState
import subscription.UserSubscriptionStateContext
import subscription.getUserSubscriptionState

/**
 * Defaults are read from graph when an instance is built. So today is fixed for the instance's
 * lifetime, while the lambdas run only when called.
 */
data class GetMyAccountContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val subscriptionProvider: SubscriptionProvider = AppSupport.graph.subscriptionProvider,
    val getTrial: suspend () -> Trial? = AppSupport.graph.trialProvider::getTrial,
    val appConfig: AppConfig = AppSupport.graph.settings,
    val platformConfig: ExaktEnvironment = AppSupport.graph.environment,
    val getUserSubscriptionState: suspend () -> SubscriptionState = { getUserSubscriptionState(
        UserSubscriptionStateContext()
    )},
    val selectedPlan: () -> Plan = SelectedPlanProvider,
    val planAvailability: suspend (String) -> PlanAvailability = { planId -> getPlanAvailability(planId) },
)
