package stage

import app.stage.ResetActivityLevelsFromStage
import exakt.mobile.shared.domain.activities.Activity

/** The level every activity of a stage starts from. */
const val FIRST_LEVEL = 1

/** Puts every physical activity of the stage back to its first level, as when the stage starts. */
suspend fun resetActivityLevelsFromStage(context: ResetActivityLevelsFromStage, stageId: String) {
    context.getStage(stageId).activities
        .filterIsInstance<Activity.Physical>()
        .forEach { context.setActivityLevel(it.id, FIRST_LEVEL) }
}
