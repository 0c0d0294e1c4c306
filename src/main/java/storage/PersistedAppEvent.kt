package storage

import app.presentation.appEvent.SubscriptionResult
import data.preferences.Preferences

/** The app event stored under "appEvent", or null when none is stored or the name is unknown. */
suspend fun readPersistedAppEvent(getPersisted: Preferences): SubscriptionResult? =
    getPersisted.getString("appEvent")?.let { name -> SubscriptionResult.all.find { it.toString() == name } }
