/*
 * Criteria entries sharing an id and question; the physical variant adds routine, filter type,
 * intensity and duration details.
 */
package telvavio

import exakt.mobile.shared.domain.activities.ActivityFilter

/**
 * Constructor values feed the base, while subclasses override the same open properties.
 */
sealed class CriteriaItem(open val id: String, open val question: String) {
    data class PhysicalActivityCriteriaItem(
        override val id: String,
        override val question: String,
        val routineId: String,
        val title: String,
        val type: ActivityFilter,
        val intensityLevel: Int,
        val duration: String
    ) : CriteriaItem(id, question)

    data class QuestionCriteriaItem(
        override val id: String,
        override val question: String
    ) : CriteriaItem(id, question)
}
