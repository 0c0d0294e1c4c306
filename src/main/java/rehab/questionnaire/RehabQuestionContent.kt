/*
 * Closed set of question contents a rehab questionnaire can hold. There is a yes/no pain question
 * and a difficulty question with its answer list and call-to-action text. Each carries its title,
 * question text, info entry text and a rich-text guide.
 */
package rehab.questionnaire

import exakt.mobile.shared.domain.richText.RichTextDocument

sealed class RehabQuestionContent {

    data class PainQuestionContent(
        val title: String,
        val question: String,
        val infoEntryPoint: String,
        val yesAnswer: String,
        val noAnswer: String,
        val painGuide: RichTextDocument,
    ) : RehabQuestionContent()

    data class DifficultyQuestionContent(
        val title: String,
        val question: String,
        val infoEntryPoint: String,
        val answers: List<DifficultyAnswer>,
        val difficultyGuide: RichTextDocument,
        val mainCta: String,
        ) : RehabQuestionContent()
}
