/*
 * Bundles every dependency that setAnalyticsCustomKeys reads, each defaulting to the app graph or
 * a persisted-state lookup, so tests can pass replacements. Lookups are lambdas that run only when
 * invoked, and the suspend ones may do storage work.
 */
package app.prefs.tracking

import app.plan3.getSelectedPlanId
import app.session.AppSupport
import app.stage.getCurrentStageFromNewContext
import app.trial.getPersistedTrial
import app.uuid.getOrCreateUserUuid
import logging.CompositeLogger
import app.tracking3.AppConfig
import app.trial.Trial
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

data class SetAnalyticsCustomKeysContext(
    val today: LocalDate = AppSupport.getGraph().dateProvider.today(),
    val logger: CompositeLogger = AppSupport.getGraph().logger,
    val persistedSelectedPlanId: suspend () -> String? = { getSelectedPlanId() },
    val trainingPlan: () -> TrainingPlan = TrainingPlanProvider,
    val currentStage: suspend () -> Stage? = { getCurrentStageFromNewContext() },
    val subscriptionProvider: SubscriptionProvider = AppSupport.getGraph().subscriptionProvider,
    val trial: suspend () -> Trial? = { getPersistedTrial() },
    val appConfig: AppConfig = AppSupport.getGraph().appConfig,
    val userId: suspend () -> String = { getOrCreateUserUuid() },
)
