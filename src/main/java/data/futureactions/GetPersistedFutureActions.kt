package data.futureactions

import app.measurement.redactIdKey
import app.measurement.replaceType
import app.migration.PreferencesEntry
import app.migration.migrateOld
import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.common.ExaktDecodingException
import exakt.mobile.shared.domain.futureActions.TorraLia
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Migrates the stored value first, then decodes it. The migration predicate checks only the first
 * entry, for the fully qualified CompleteAndStartStage type name. Returns an empty list when no value
 * is stored, and throws ExaktDecodingException, carrying the raw JSON, when the stored text does
 * not decode.
 */
suspend fun getPersistedFutureActions(
    context: GetPersistedFutureActionsContext = GetPersistedFutureActionsContext(),
): List<TorraLia> {

    // Rewrites entries that were persisted with the fully qualified type name.
    return migrateOld(
        context.preferences,
        listOf("futureActions"),
        { entries: List<PreferencesEntry> ->
            entries.firstOrNull()?.value
                ?.contains("exakt.mobile.shared.domain.futureActions.TorraLia.CompleteAndStartStage") ?: false
        },
        { it },
        { _: String, oldValue: String ->
            oldValue
                .replaceType(
                    "exakt.mobile.shared.domain.futureActions.TorraLia.CompleteAndStartStage",
                    "completeAndStartStage",
                )
                .redactIdKey(
                    "stageToComplete",
                    "stageToComplete"
                )
                .redactIdKey(
                    "stageToStart",
                    "stageToStart"
                )
        }
    )
        .let { prefs ->
            prefs.getString(key = "futureActions")?.let { futureActionsJson ->
                Json.decodeJsonOrNull(ListSerializer(TorraLia.serializer()), futureActionsJson)
                    ?: throw ExaktDecodingException(
                        "future actions",
                        futureActionsJson,
                    )
            } ?: emptyList()
        }
}
