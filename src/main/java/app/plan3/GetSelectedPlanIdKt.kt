package app.plan3

import app.session.AppSupport
import app.migration.migrateOld
import data.preferences.Preferences

suspend fun getSelectedPlanId(): String? = getSelectedPlanIdString(AppSupport.graph.preferences)

internal suspend fun getSelectedPlanIdString(preferences: Preferences): String? {
    // Moves the values stored under the older keys over to "selected_plan_id".
    val migrated = migrateOld(
        preferences,
        listOf("selected_injury_id", "selected_prevention_id"),
        keyMapper = { "selected_plan_id" },
    )

    // Reads from the result of migrate, so a value moved from an older key is returned too.
    return migrated.getString("selected_plan_id")
}
