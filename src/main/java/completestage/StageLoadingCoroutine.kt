/*
 * Suspending wrapper that advances the given stage via advanceToNextStage, using a new
 * AdvanceToNextStageContext.
 */
package completestage

import app.rehab.stages.AdvanceToNextStageContext
import app.rehab.stages.advanceToNextStage

internal class StageLoadingCoroutine(
	private val stageId: String
) {
	suspend operator fun invoke() {
		advanceToNextStage(AdvanceToNextStageContext(), stageId)

	}

}
