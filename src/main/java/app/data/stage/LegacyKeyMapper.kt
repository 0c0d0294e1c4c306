package app.data.stage

import app.measurement.redactIdKey
import app.measurement.replaceType

object LegacyKeyMapper : (String, String) -> String {

    /**
     * Only the value is rewritten. The fully qualified Start and Complete type names become short
     * names, then the stageId key passes through redactIdKey.
     */
    override fun invoke(
        key: String,
        value: String,
    ): String {
        val new = value.replaceType(
            oldType = "exakt.mobile.shared.domain.stage.action.StageAction.Start",
            newType = "stageActionStart",
        )

        return new.replaceType(
            oldType = "exakt.mobile.shared.domain.stage.action.StageAction.Complete",
            newType = "stageActionComplete",
        )
            .redactIdKey(
                selector = "stageId",
                newKey = "stageId",
            )
    }

}
