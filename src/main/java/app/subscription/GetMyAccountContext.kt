package app.subscription

import app.session.graph
import app.tracking3.AppConfig
import app.trial.Trial
import com.google.android.gms.internal.measurement.Z1_2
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
    val today: LocalDate = graph.exerciseSource.today(),
    val localizedStrings: LocalizedStrings = graph.localizedStrings,
    val subscriptionProvider: SubscriptionProvider = graph.subscription,
    val getTrial: suspend () -> Trial? = graph.reviews::getTrial,
    val appConfig: AppConfig = graph.settings,
    val platformConfig: ExaktEnvironment = graph.apiConfig,
    val getUserSubscriptionState: suspend () -> SubscriptionState = { getUserSubscriptionState(
        UserSubscriptionStateContext()
    )},
    val selectedPlan: () -> Plan = SelectedPlanProvider,
    val planAvailability: suspend (String) -> PlanAvailability = { planId -> Z1_2.u(planId) },
)
