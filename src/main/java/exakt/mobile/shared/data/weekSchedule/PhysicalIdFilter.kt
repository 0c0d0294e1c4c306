/*
 * Gates ActivityIdRewriter: true only when the first entry's JSON contains either fully qualified
 * activity id class name.
 */
package exakt.mobile.shared.data.weekSchedule

import app.migration.PreferencesEntry

internal object PhysicalIdFilter : (List<PreferencesEntry>) -> Boolean {
    override fun invoke(entries: List<PreferencesEntry>): Boolean {
        // An empty list or a null value returns false.
        val json = entries.firstOrNull()?.value ?: return false
        return "exakt.mobile.shared.domain.activities.ActivityId.PhysicalId.WorkoutId" in json ||
            "exakt.mobile.shared.domain.activities.ActivityId.PhysicalId.SelleBexId" in json
    }
}
