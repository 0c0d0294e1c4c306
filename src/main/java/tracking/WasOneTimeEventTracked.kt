/*
 * Reports whether the event name is an exact pipe-separated entry in "one_time_events_tracked";
 * false when nothing is stored.
 */
package tracking

import data.preferences.Preferences

suspend fun wasOneTimeEventTracked(
    eventName: String,
    preferences: Preferences
): Boolean {
    val trackedEvents = preferences.getString("one_time_events_tracked")
    return trackedEvents?.split("|")?.contains(eventName) == true
}
