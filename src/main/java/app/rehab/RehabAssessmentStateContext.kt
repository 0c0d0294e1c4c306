/*
 * Bundles the routine id, the back-navigation flag and the suspend operations a rehab assessment
 * screen calls: loading warning content, saving feedback together with the next-session decision,
 * and marking the warning as displayed. Each operation defaults to a top-level function value, so
 * a caller can pass replacements.
 */
package app.rehab

import exakt.mobile.shared.domain.routines.RoutineId
import app.completeactivity.WorkoutFeedback
import nextsession.NextSessionViewStateContext
import questionnaire.QuestionnaireContext
import report.NextSessionDecision
import warning.ProgressLossWarningContent

/**
 * The default questionnaire context is built from isBackNavigationEnabled, so passing only the
 * flag keeps the two consistent.
 */
data class RehabAssessmentStateContext(
    val routineId: RoutineId,
    val isBackNavigationEnabled: Boolean,

    val warningContent: suspend () -> ProgressLossWarningContent = ProgressLossWarningLoader,
    val questionnaireContext: QuestionnaireContext = QuestionnaireContext(isBackNavigationEnabled),
    val nextSessionContext: NextSessionViewStateContext = NextSessionViewStateContext.DEFAULT,
    val saveWorkoutAssessment: suspend (WorkoutFeedback, NextSessionDecision) -> Unit = ActivityCompletion,
    val markWarningAsDisplayed: suspend () -> Unit = ProgressLossWarningCoroutine
) {
    /** The context of an assessment whose questionnaire tags its steps, which back may leave. */
    constructor(routineId: RoutineId, shouldTagStepViews: Boolean) : this(routineId, isBackNavigationEnabled = shouldTagStepViews)

    companion object
}
