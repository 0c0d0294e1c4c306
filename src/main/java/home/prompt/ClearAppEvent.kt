/*
 * Removes the persisted app event inside one preferences edit session. For an expired subscription
 * or a marketing opt-in event, it also marks the matching one-time event as displayed before
 * committing.
 */
package home.prompt

import app.presentation.appEvent.SubscriptionResult
import app.onetimeevent.setOneTimeEventDisplayed
import events.OneTimeEvent

suspend fun clearAppEvent(context: ClearAppEventContext) {
    // The event is read before the persisted copy is cleared.
    val appEventPersisted = context.appEvent()
    context.preferences.enterEditMode()
    context.clearPersistedEvent()
    // Only some persisted events are remembered as already shown
    when (appEventPersisted) {
        SubscriptionResult.SubscriptionExpired -> {
            setOneTimeEventDisplayed(OneTimeEvent.SubscriptionExpired, oneTimeEventDisplayed = true)
        }
        SubscriptionResult.CollectMarketingOptIn -> {
            setOneTimeEventDisplayed(OneTimeEvent.ShowMarketingSurvey, oneTimeEventDisplayed = true)
        }
        else -> {}
    }
    // Closes the edit mode opened above, after the removal and any one-time flag.
    context.preferences.commitPendingChanges()
}
