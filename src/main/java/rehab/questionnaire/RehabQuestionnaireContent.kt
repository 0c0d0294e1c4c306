/*
 * Pairs a routine id with the ordered questions getRehabQuestionnaireContent builds for it.
 */
package rehab.questionnaire

import common.StableList
import exakt.mobile.shared.domain.routines.RoutineId

data class RehabQuestionnaireContent(
    val routineId: RoutineId,
    val questions: StableList<RehabQuestionContent>,
)
