package app.running.summary

import app.session.AppSupport
import data.preferences.Preferences
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import kotlinx.serialization.json.Json

/**
 * Stores a finished session's splits under its routine and date, where
 * [getRunningSessionPerformanceSummary] reads them for the session's summary: the newest split
 * first, as the summary takes the session's totals from the first.
 */
suspend fun saveRunningSessionPerformanceSummary(
    summary: RunningSessionPerformanceSummary,
    preferences: Preferences = AppSupport.graph.preferences,
) = preferences.storeString(
    runningSessionSummaryKey(summary.routineId.activityId, summary.date),
    Json.encodeToString(RunningSessionPerformanceSummary.serializer(), summary.copy(splitsPerformance = summary.splitsPerformance.reversed())),
)
