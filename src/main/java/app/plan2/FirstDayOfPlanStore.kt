/*
 * Saves a date as a JSON string under the preferences key FirstDayOfPlan, which
 * getPersistedFirstDayOfPlan decodes with the same serializer.
 */
package app.plan2

import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.json.Json
import app.session.AppSupport

internal suspend fun saveFirstDayOfPlan(
    date: LocalDate,
) {
    AppSupport.graph.preferences.storeString(
        key = "FirstDayOfPlan",
        value = Json.encodeToString(
            serializer = LocalDate.serializer(),
            value = date,
        ),
    )
}
