/*
 * Writes custom keys to the composite logger for the selected plan, rehab stage, subscription,
 * trial, today's date, debug mode, language and user id. Every input comes from a
 * SetAnalyticsCustomKeysContext, so callers can swap any source. Plan, subscription and trial keys
 * are written only when their lookup returns non-null.
 */
package app.prefs.tracking

import app.dates.format
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

suspend fun SetAnalyticsCustomKeysContext.setAnalyticsCustomKeys() {
    logCurrentPlan()
    subscriptionProvider.currentSubscription()?.let { subscriptionInfo ->
        logger.setCustomKey("subscription_start_date", subscriptionInfo.latestPurchaseDate.format())
        // A subscription with no expiration date is logged with the literal text NULL.
        logger.setCustomKey("subscription_expire_date", subscriptionInfo.expirationDate?.format() ?: "NULL")
    }
    logTrial()
    logger.setCustomKey("today_date", today.format())
    logger.setCustomKey("isInDebugMode", appConfig.isInDebugMode().toString())
    logger.setCustomKey("isInTestMode", false.toString())
    logger.setCustomKey("language", appConfig.language.name)
    logger.setCustomKey("userId", userId())
}

private suspend fun SetAnalyticsCustomKeysContext.logCurrentPlan() {
    // With no persisted plan id the function returns early, so it never queries the training plan
    // and writes no stage key.
    persistedSelectedPlanId()?.let { planId ->
        logger.setCustomKey("current_plan_id", planId)
    } ?: return

    if (trainingPlan() is TrainingPlan.Rehab) {
        val currentStageId = currentStage()?.stageId ?: "NULL"
        logger.setCustomKey("current_stage_id", currentStageId)
    }
}

private suspend fun SetAnalyticsCustomKeysContext.logTrial() {
    trial()?.let {
        logger.setCustomKey("trial_start_date", it.startDate.format())
        logger.setCustomKey("trial_expiration_date", it.expirationDate.format())
    }
}

/** The provider keeps the user's current subscription from its last store answer. */
private fun exakt.mobile.shared.data.subscription.SubscriptionProvider.currentSubscription() = clearCache()
