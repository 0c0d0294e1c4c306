/*
 * Gathers what is needed to build the rehab overview content, with each default taken from
 * AppSupport.graph when an instance is created without that argument. The plan and training plan
 * are read eagerly from the cache registry, so construction fails at once if either is missing.
 * Subscription state, promo code, stage status and feature availability are suspend lambdas, so
 * those lookups run only when a caller invokes them, and any of them can be replaced by passing
 * another function.
 */
package app.rehab.overview

import app.analytics.tracking.GlobalTracker
import app.cache.Cache
import app.promocode.getExternalPromoCode
import app.session.AppSupport
import app.trial.TrialProvider
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import stage.StageState
import stage.getSelectedPlanStageStatus
import subscription.FeatureAvailabilityState
import subscription.SubscriptionState
import subscription.UserSubscriptionStateContext
import subscription.getFeatureAvailability

data class GetRehabOverviewContentContext(
    // The selected plan is the first plan held in the plan cache
    val plan: Plan = run {
        val caches = AppSupport.graph.cacheRegistry.caches
        (caches[Plan::class] as Cache<Plan>).all().filterIsInstance<Plan>().firstOrNull()
            ?: throw NullValueException(Plan::class, "No selected plan")
    },
    // The selected training plan is the first cached one and has to be a rehab plan
    val trainingPlan: TrainingPlan.Rehab = run {
        val caches = AppSupport.graph.cacheRegistry.caches
        // An empty training plan cache ends here with NullValueException, and only the first entry
        // is ever checked.
        val selected = (caches[TrainingPlan::class] as Cache<TrainingPlan>).all().firstOrNull()
            ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        // A first entry of another subtype throws IllegalStateException naming both class names,
        // instead of moving on to a later entry.
        if (selected !is TrainingPlan.Rehab) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + selected::class.simpleName +
                    " but we expect " + TrainingPlan.Rehab::class.simpleName
            )
        }
        selected
    },
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val getUserSubscriptionState: suspend () -> SubscriptionState = {
        subscription.getUserSubscriptionState(UserSubscriptionStateContext())
    },
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val trialProvider: TrialProvider = AppSupport.graph.trialProvider,
    val externalPromoCode: suspend () -> String? = ::getExternalPromoCode,
    val stageStatus: suspend (stageId: String) -> StageState = { stageId ->
        getSelectedPlanStageStatus(stageId)
    },
    val availability: suspend () -> FeatureAvailabilityState = ::getFeatureAvailability,
)
