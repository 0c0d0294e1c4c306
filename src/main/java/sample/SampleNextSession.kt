package sample

import app.completeactivity.CompleteActivityInput
import app.routine.levels.RoutineMessage
import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId
import physicalactivity.ActivityItem
import report.NextSessionDecision

/** The next session's message of the previews: one level only, whatever the answers. */
object SampleNextSessionContent : (CompleteActivityInput.ReportV1Input) -> RoutineMessage {
    override fun invoke(feedback: CompleteActivityInput.ReportV1Input): RoutineMessage =
        RoutineMessage.SingleLevel(feedback.routineId, "This workout has one level", "Well done!")
}

/** The next session's preview of the previews: the routine at the level the decision gives. */
object SampleNextSessionPreview : (RoutineId, NextSessionDecision) -> ActivityItem {
    override fun invoke(id: RoutineId, decision: NextSessionDecision): ActivityItem = ActivityItem(
        id, LocalDate(2024, 1, 1), "Sample workout", "20 min", "Level ${id.intensityLevel}",
        ActivityFilter.Unfiltered, PhysicalActivityImportance.Other, null, isCompleted = false,
    )
}
