package app.presentation.appEvent

import events.OneTimeEvent
import subscription.SubscriptionState as UserSubscriptionState

/** Dependencies for [getAppEvent]. */
data class GetAppEventContext(

    /** Returns the persisted app event, if any. */
    val getAppEventPersisted: suspend () -> SubscriptionResult? = AppEventPersistedLambda()::invoke,

    /** Returns the current user's subscription state. */
    val getUserSubscriptionState: suspend () -> UserSubscriptionState = UserSubscriptionStateLambda()::invoke,

    /** Returns `true` if the one-time event has already been shown. */
    val isOneTimeEventDisplayed: suspend (OneTimeEvent) -> Boolean = OneTimeEventDisplayedLambda()::invoke,
)
