/*
 * Default returnToStage callback; it forwards the stage id with a fresh default context.
 */
package app.myplan

import app.rehab.stages.ReturnToStageContext
import app.rehab.stages.returnToStage

internal suspend fun returnToStageWithDefaultContext(stageId: String) {
    returnToStage(ReturnToStageContext(), stageId)
}
