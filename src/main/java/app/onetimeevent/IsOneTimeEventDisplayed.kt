package app.onetimeevent

import state.SubscriptionState

/**
 * Considered displayed if a non-null value is stored for [SubscriptionState.key].
 */
suspend fun isOneTimeEventDisplayed(
    args: IsOneTimeEventDisplayed,
    state: SubscriptionState,
): Boolean = args.preferences.getString(key = state.key) != null
