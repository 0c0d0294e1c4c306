package app.onetimeevent

import events.OneTimeEvent

/**
 * Considered displayed if a non-null value is stored for [SubscriptionState.key].
 */
suspend fun isOneTimeEventDisplayed(
    args: IsOneTimeEventDisplayedArgs,
    state: OneTimeEvent,
): Boolean = args.preferences.getString(key = state.key) != null
