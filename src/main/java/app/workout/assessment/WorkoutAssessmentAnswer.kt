/*
 * Models one selectable answer to an assessment question as one of two variants, each with shared
 * title and description text plus either a reported EffortLevel or a reported PlanDisplayMode.
 */
package app.workout.assessment

import report.EffortLevel
import report.PlanDisplayMode

sealed class WorkoutAssessmentAnswer {

    abstract val title: String
    abstract val description: String

    data class EffortLevelAnswer(
        override val title: String,
        override val description: String,
        val reportedEffortLevel: EffortLevel,
    ): WorkoutAssessmentAnswer()

    data class TechniqueLevelAnswer(
        override val title: String,
        override val description: String,
        val reportedTechniqueControl: PlanDisplayMode,
    ): WorkoutAssessmentAnswer()
}
