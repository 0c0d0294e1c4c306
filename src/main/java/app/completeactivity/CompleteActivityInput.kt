package app.completeactivity

import exakt.mobile.shared.domain.routines.RoutineId
import report.Difficulty
import report.EffortLevel
import report.PlanDisplayMode

/** What the user reported after a session: pain and difficulty (V1), or effort and technique (V2). */
sealed class CompleteActivityInput {
    abstract val routineId: RoutineId

    data class ReportV1Input(
        override val routineId: RoutineId,
        val hasPain: Boolean,
        val difficulty: Difficulty,
    ) : CompleteActivityInput()

    data class ReportV2Input(
        override val routineId: RoutineId,
        val effortLevel: EffortLevel,
        val techniqueControl: PlanDisplayMode,
    ) : CompleteActivityInput() {
        companion object {
            /** The report as the next-level screen names the technique: the plan display mode. */
            operator fun invoke(routineId: RoutineId, effortLevel: EffortLevel, planDisplayMode: PlanDisplayMode) =
                ReportV2Input(routineId = routineId, effortLevel = effortLevel, techniqueControl = planDisplayMode)
        }
    }
}
