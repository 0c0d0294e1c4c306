package app.assessment

import report.EffortLevel
import report.PlanDisplayMode

/**
 * The answers of a prevention workout assessment: the technique control and the effort level.
 */
data class WorkoutSummaryInput(
    val planDisplayMode: PlanDisplayMode,
    val effortLevel: EffortLevel,
)
