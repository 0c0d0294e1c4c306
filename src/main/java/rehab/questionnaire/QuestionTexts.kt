package rehab.questionnaire

import exakt.mobile.shared.data.strings.entities.Generic
import exakt.mobile.shared.domain.routines.AssessmentGuide
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import report.Difficulty

/** The label of the questionnaire's answer for this difficulty. */
fun Difficulty.getQuestionnaireText(strings: LocalizedStrings): String = with(strings.assessmentQuestionnaire) {
    when (this@getQuestionnaireText) {
        Difficulty.VERY_EASY -> difficultyVeryEasy
        Difficulty.EASY -> difficultyEasy
        Difficulty.MODERATE -> difficultyModerate
        Difficulty.HARD -> difficultyHard
        Difficulty.VERY_HARD -> difficultyVeryHard
        Difficulty.TOO_HARD -> difficultyMaxEffort
    }
}

/** The button that goes on from a question. */
val Generic.mainCta: String get() = continueLabel

/** The guide's text as the questions show it. */
val AssessmentGuide.elements get() = description
