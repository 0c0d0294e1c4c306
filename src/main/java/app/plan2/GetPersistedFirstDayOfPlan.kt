/*
 * Reads the FirstDayOfPlan preference and decodes it from JSON, returning null when no value was
 * stored.
 */
package app.plan2

import data.preferences.Preferences
import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.common.ExaktDecodingException
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.json.Json

suspend fun getPersistedFirstDayOfPlan(
    preferences: Preferences,
): LocalDate? =
    preferences
        .getString("FirstDayOfPlan")
        ?.let {
            // A stored value that fails to decode is not treated as absent: it throws
            // ExaktDecodingException with the raw string.
            decodeJsonOrNull(
                Json,
                LocalDate.serializer(),
                it,
            ) ?: throw ExaktDecodingException(
                subject = "first day of plan",
                content = it,
            )
        }
