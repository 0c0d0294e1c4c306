/*
 * Returns true only for a non-Prevention plan with sequential levels whose in-progress stage is at
 * position one.
 */
package domain.restingperiod

import app.plan.hasSequentialLevels
import exakt.mobile.shared.domain.plan.Prevention

suspend fun IsInInitialRestingPeriodContext.isInInitialRestingPeriod(): Boolean {
	if(selectedPlan is Prevention) return false
	val stageInProgress = getStageInProgress()
	val isFirstStage = stageInProgress.position == 1
	return isFirstStage && selectedPlan.hasSequentialLevels
}
