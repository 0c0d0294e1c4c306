/*
 * Selects either a rehab or a prevention assessment for a routine, identified by its routine id.
 */
package exakt.mobile.shared.presentation.weltaRio

sealed class AssessmentDestination {
    data class RehabAssessment(val routineId: String) : AssessmentDestination()
    data class PreventionAssessment(val routineId: String) : AssessmentDestination()
}
