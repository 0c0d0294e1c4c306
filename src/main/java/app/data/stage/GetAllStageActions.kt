/*
 * Loads every stored StageAction after running the preferences migration, splitting the
 * "stage_actions(1.2)" string on "|", decoding each part with stageJson and sorting by creation
 * timestamp. The no-argument overload reads preferences from the app graph, and stageJson is the
 * same instance the writer encodes with.
 */
package app.data.stage

import app.migration.migrate
import app.session.AppSupport
import data.preferences.Preferences
import exakt.common.ExaktListCursor
import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.common.ExaktDecodingException
import exakt.mobile.shared.domain.stage.action.StageAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

val stageJson = Json {
    serializersModule = SerializersModule {
        contextual(StageAction::class, StageAction.serializer())
    }
}

suspend fun getAllStageActions(
    preferences: Preferences,
): ExaktListCursor<StageAction> {
    val migrated = preferences.migrate(
        newPrefKeys = listOf<String>("stage_actions(1.2)"),
        StartActionPredicate,
        mapKey = LegacyKeyMapper,
    )

    // A missing key yields an empty cursor, while any part that fails to decode throws
    // ExaktDecodingException, so one bad entry fails the whole read.
    return ExaktListCursor(
        migrated.getString("stage_actions(1.2)")
            ?.split("|")
            ?.map { it.decodeJsonOrNull<StageAction>(stageJson) ?: throw ExaktDecodingException("schedule preferences", it) }
            ?.sortedBy { it.creationTimestamp }
            .orEmpty()
    )
}

suspend fun getAllStageActions(): ExaktListCursor<StageAction> {
    return getAllStageActions(
        preferences = AppSupport.getGraph().preferences
    )
}
