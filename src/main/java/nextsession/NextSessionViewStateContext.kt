/*
 * Bundles the two functions that produce the next-session content and its preview, so the
 * presenter can be given real or sample versions.
 */
package nextsession

import app.completeactivity.CompleteActivityInput
import app.routine.levels.RoutineMessage
import exakt.mobile.shared.domain.routines.RoutineId
import physicalactivity.ActivityItem
import report.NextSessionDecision
import sample.SampleNextSessionContent
import sample.SampleNextSessionPreview

data class NextSessionViewStateContext(
    val nextSessionContent: (CompleteActivityInput.ReportV1Input) -> RoutineMessage = NextSessionContentFunction,
    val nextSessionPreview: (RoutineId, NextSessionDecision) -> ActivityItem = NextSessionPreviewFunction
) {
    companion object {
        /**
         * Exposed to Java as a static field; it matches the constructor defaults.
         */
        @JvmField
        val DEFAULT = NextSessionViewStateContext(
            nextSessionContent = NextSessionContentFunction,
            nextSessionPreview = NextSessionPreviewFunction
        )

        /**
         * Uses the sample functions in place of the real lookups.
         */
        val SAMPLE = NextSessionViewStateContext(
            nextSessionContent = SampleNextSessionContent,
            nextSessionPreview = SampleNextSessionPreview
        )
    }
}
