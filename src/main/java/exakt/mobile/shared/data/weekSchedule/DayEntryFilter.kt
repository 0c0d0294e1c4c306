/*
 * Decides whether an entry needs the second migration pass: true only when the first entry's JSON
 * names either fully qualified persisted day class.
 */
package exakt.mobile.shared.data.weekSchedule

import app.migration.PreferencesEntry

internal object DayEntryFilter : (List<PreferencesEntry>) -> Boolean {
    override fun invoke(entries: List<PreferencesEntry>): Boolean {
        // An empty list or a null value means there is nothing to migrate.
        val json = entries.firstOrNull()?.value ?: return false
        return "exakt.mobile.shared.data.weekSchedule.DaySchedulePersisted.ActivityDayPersisted" in json ||
            "exakt.mobile.shared.data.weekSchedule.DaySchedulePersisted.RestDayPersisted" in json
    }
}
