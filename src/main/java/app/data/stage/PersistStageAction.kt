/*
 * Appends one StageAction, encoded with stageJson, to the "|"-joined list under
 * "stage_actions(1.2)" by loading the current string, joining the new entry and writing it back.
 * Storage comes in as load and transform functions, and the short overload binds both to app graph
 * preferences.
 */
package app.data.stage

import app.session.AppSupport
import app.util.appendWithSeparator
import exakt.mobile.shared.domain.stage.action.StageAction
import kotlinx.serialization.encodeToString

suspend fun persistStageAction(
    action: StageAction,
    transform: suspend (String, String) -> Unit,
    load: suspend (String) -> String?,
) {
    val newValue = stageJson.encodeToString<StageAction>(action).let { new ->
        val old = load("stage_actions(1.2)")

        // With nothing stored yet, the new entry alone becomes the value, with no leading
        // separator.
        old?.appendWithSeparator(
            separator = "|",
            element = new,
        ) ?: new
    }

    transform("stage_actions(1.2)", newValue)
}

suspend fun persistStageAction(
    action: StageAction,
) {
    persistStageAction(
        action = action,
        transform = { k, v ->
            AppSupport.getGraph()
                .preferences
                .storeString(k, v)
        },
        load = {
            AppSupport.getGraph()
                .preferences
                .getString(it)
        },
    )
}
