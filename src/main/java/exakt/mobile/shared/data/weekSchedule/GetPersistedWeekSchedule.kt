package exakt.mobile.shared.data.weekSchedule

import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.common.ExaktDecodingException
import kotlinx.serialization.json.Json
import migration.migrate
import data.preferences.Preferences

suspend fun getPersistedWeekSchedule(
    weekNumber: Int,
    prefs: Preferences,
): WeekSchedulePersisted? {
    val key = "weekSchedule/$weekNumber"

    // Older entries stored fully qualified activity id and day class names; rewrite them first
    val idMigratedPrefs = prefs.migrate(
        listOf(key),
        PhysicalIdFilter,
        transform = ActivityIdRewriter,
    )

    // Runs after the id rewrite, because the patterns in PlanIdPlaceholderRewriter match the short
    // "workoutId" and "selleBexId" names produced by the first pass.
    val migratedPrefs = idMigratedPrefs.migrate(
        listOf(key),
        DayEntryFilter,
        transform = PlanIdPlaceholderRewriter,
    )

    val json = migratedPrefs.getString(key) ?: return null

    // A stored string that fails to decode throws, so null means only that nothing is stored.
    return Json.decodeJsonOrNull(WeekSchedulePersisted.serializer(), json)
        ?: throw ExaktDecodingException("week schedule", json)
}
