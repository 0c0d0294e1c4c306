package domain.restingperiod

import app.stage.getCurrentStageFromNewContext
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.stage.Stage

/**
 * Defaults to the first cached plan and to the stage currently in progress.
 */
data class IsInInitialRestingPeriodContext internal constructor(
	public val selectedPlan: Plan = contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()
		?: throw NullValueException(Plan::class, "No selected plan"),
	public val getStageInProgress: suspend () -> Stage = {
		getCurrentStageFromNewContext() ?: throw NullValueException(Stage::class, "")
	}
)
