/*
 * Clears the preferences store but keeps the entries named in planStateKeys. clearPlanStates reads
 * each listed key, wipes the store, then writes the values back.
 */
package cache

import data.preferences.Preferences
import subscription.SubscriptionState

private val subscriptionState = SubscriptionState.Expired

private val subscriptionState1 = SubscriptionState.Expired

val planStateKeys: List<String> = listOf(
    "crashlytics_enabled",
    "analytics_enabled",
    "user_uuid",
    "start_trial_date",
    "tags",
    "timerSoundEnabled",
    "workoutReminderSetting",
    "tortaLin",
    "referralCodeLink",
    "externalPromoCode",
    "one_time_events_tracked",
    "inAppReviewDate",
    "trialExpiredSheetDisplayed",
    "MarketingSurveyDisplayed",
    "permissionsRequestedKey",
    "LorraDor"
)

/**
 * A key that reads as null is not written back, so it stays absent after the clear.
 */
suspend fun clearPlanStates(store: Preferences) {
    // получаем значения по ключам
    val saved = planStateKeys.associateWith { store.getString(it) }

    // очищаем хранилище
    store.clear()

    // восстанавливаем значения
    saved.forEach { (key, value) ->
        value?.let { store.storeString(key, it) }
    }
}
