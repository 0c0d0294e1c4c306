/*
 * Rewrites a stored legacy value by swapping the fully qualified StageAction.Start and
 * StageAction.Complete type names for short names, then applies redactIdKey for stageId.
 */
package app.data.stage

import rewriting.redactIdKey
import rewriting.replaceType

object LegacyKeyMapper : (String, String) -> String {

    override fun invoke(
        key: String,
        value: String,
    ): String {
        // Each rewrite works on the previous result.
        val new = value.replaceType(
            old = "exakt.mobile.shared.domain.stage.action.StageAction.Start",
            new = "stageActionStart",
        )

        return new.replaceType(
            old = "exakt.mobile.shared.domain.stage.action.StageAction.Complete",
            new = "stageActionComplete",
        )
            .redactIdKey(
                oldKey = "stageId",
                newKey = "stageId",
            )
    }

}
