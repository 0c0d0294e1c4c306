/*
 * Holds the preferences store that the summary lookup reads, defaulting to the app graph's
 * instance.
 */
package app.running.summary

import app.session.AppSupport
import data.preferences.Preferences

data class GetRunningSessionPerformanceSummaryContext(
    val preferences: Preferences = AppSupport.graph.preferences,
)
