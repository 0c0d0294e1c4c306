package app.splash2

import app.analytics.tracking.GlobalTracker
import app.session.AppContext
import app.tracking3.Region
import domain.status.ForceUpdateStatus
import domain.status.MaintenanceMode
import exakt.common.ExaktResult
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.plan.Plan
import localization.LocalizedStringsProvider
import logging.CompositeLogger
import review.data.SummaryHelpers
import subscription.PlanAvailability
import subscription.Subscription2

/**
 * Fields holding values (strings, logger, tracker, region) take their defaults when the context is
 * built, but lambda defaults run only when called. Any field can be replaced per instance.
 */
data class GetSplashStateContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val fetchRemoteConfig: suspend () -> Unit = {
        try {
            // A failed fetch never reaches the caller, so the splash flow carries on as if it had
            // finished.
            remoteConfig.fetch()
        } catch (_: Exception) {
            // ignore
        }
    },
    val initializeContent: suspend () -> Unit = ::initializeContent,
    val persistedSelectedPlanId: suspend () -> String? = { settings.selectedPlanId },
    val selectedPlan: () -> Plan = { PlanSelection.selectedPlan },
    val forceUpdateStatus: suspend () -> ForceUpdateStatus = { forceUpdateChecker.check() },
    val maintenanceMode: suspend () -> MaintenanceMode = { maintenanceModeChecker.check() },
    val logger: CompositeLogger = AppSupport.graph.logger,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val performanceTracer: SummaryHelpers = AppSupport.graph.performance,
    val getRemoteString: (String) -> String? = remoteConfig::getString,
    val loadSubscription: suspend () -> ExaktResult<Subscription2> = { repository.getSubscription() },
    val region: Region = AppSupport.graph.settings.region,
    val planAvailability: suspend (String) -> PlanAvailability = { repository.getPlanAvailability(it) },
    val trackPreferenceKeys: suspend () -> Unit = { PrefKeys.trackAllKeys() }
)
