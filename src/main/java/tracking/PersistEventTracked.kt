/*
 * Appends the event name to the pipe-separated "one_time_events_tracked" list, or stores it alone
 * when nothing is stored yet.
 */
package tracking

import data.preferences.Preferences

suspend fun persistOneTimeEventTracked(
    eventName: String,
    preferences: Preferences
) {
    preferences.storeString(
        key = "one_time_events_tracked",
        value = preferences.getString("one_time_events_tracked")?.let { trackedEvents ->
            "$trackedEvents|$eventName"
        } ?: eventName
    )
}
