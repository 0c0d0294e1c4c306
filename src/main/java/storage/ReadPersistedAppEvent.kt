package storage

import app.presentation.appEvent.SubscriptionResult
import data.preferences.Preferences

/** The event stored under "appEvent" by its name, or null when none (or an unknown one) is kept. */
suspend fun readPersistedAppEvent(getPersisted: Preferences): SubscriptionResult? {
    val stored = getPersisted.getString("appEvent") ?: return null
    return SubscriptionResult.entries.firstOrNull { it.name == stored }
}
