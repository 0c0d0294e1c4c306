/*
 * Gathers the splash-state logic's collaborators into one value: remote config, content setup,
 * plan lookup, update and maintenance checks, subscription loading, logging, tracking and tracing.
 * Each has a default from AppSupport.graph, LocalizedStringsProvider or a top-level function, and
 * any can be replaced through the constructor.
 */
package app.splash2

import app.analytics.tracking.GlobalTracker
import app.session.AppSupport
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
 * Defaults are evaluated when an instance is built without that argument, so the shared graph is
 * read at construction, not at later use.
 */
data class GetSplashStateContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val fetchRemoteConfig: suspend () -> Unit = {
        try {
            // Any Exception thrown here is caught and dropped, so fetchRemoteConfig never throws
            // one and callers cannot tell a failed fetch from a successful one.
            getSplashStateLambda1()
        } catch (_: Exception) {
            // ignore
        }
    },
    val initializeContent: suspend () -> Unit = ::getSplashStateLambda2,
    val persistedSelectedPlanId: suspend () -> String? = ::getSplashStateLambda3,
    val selectedPlan: () -> Plan = ::selectedPlanProvider,
    val forceUpdateStatus: suspend () -> ForceUpdateStatus = ::getSplashStateLambda5,
    val maintenanceMode: suspend () -> MaintenanceMode = ::getSplashStateLambda6,
    val logger: CompositeLogger = AppSupport.graph.logger,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val performanceTracer: SummaryHelpers = AppSupport.graph.performance,
    val getRemoteString: (String) -> String? = ::cacheLookupFunction,
    val loadSubscription: suspend () -> ExaktResult<Subscription2?> = ::getSplashStateLambda8,
    val region: Region = AppSupport.graph.appConfig.region,
    val planAvailability: suspend (String) -> PlanAvailability = ::getSplashStateLambda9,
    val trackPreferenceKeys: suspend () -> Unit = ::trackAllPreferencesKeysReference
)
