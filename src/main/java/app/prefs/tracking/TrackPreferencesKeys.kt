/*
 * Reports the names of stored preference keys to analytics, leaving out any key that starts with
 * one of the listed prefixes or with its capitalized form. The remaining keys are sorted, packed
 * into comma-joined strings, and sent as numbered string parameters spread over numbered tech
 * events.
 */
package app.prefs.tracking

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.util.capitalizeFirstLetter

suspend fun TrackAllPreferencesKeysContext.trackAllPreferencesKeys() {
    val all = preferences.getAllKeys()
    val allRelevantKeys = all.filterNotTo(ArrayList()) { key ->
        listOf("facebook", "google", "firebase", "fireperf", "onesignal", "os_iam", "gt_").any {
            key.startsWith(it) || key.startsWith(it.capitalizeFirstLetter())
        }
    }
    // Joins the keys into comma-separated values of roughly 100 characters each
    val chunks = allRelevantKeys.sorted().fold(mutableListOf<StringBuilder>(StringBuilder())) { chunks, key ->
        val current = chunks.last()
        // The comma is not counted here, so a string can reach 100 characters (99 plus the comma).
        // With no keys, the single empty builder is dropped below and no event is sent. Parameter
        // numbers keep counting across events, so the 26th string is sent as preferencesKeys25 in
        // preferences_keys_1.
        if (current.length + key.length > 99) {
            chunks.add(StringBuilder(key))
        } else {
            if (current.isNotEmpty()) current.append(",")
            current.append(key)
        }
        chunks
    }.also { if (it.last().isEmpty()) it.removeAt(it.lastIndex) }.map { it.toString() }.mapIndexed { i, s ->
        "preferencesKeys${i}" to ParamValue.StringParamValue(s)
    }

    // At most 25 parameters per event
    chunks.chunked(25).forEachIndexed { i, c ->
        tracker.trackEvent(AnalyticsEvent.TechEvent("preferences_keys_${i}", c.toMap()))
    }
}
