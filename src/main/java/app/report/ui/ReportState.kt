/*
 * Keeps the screen state of one difficulty report in Compose state holders, so composables that
 * read them recompose when they change. It holds three values: the question shown, the difficulty
 * picked, and the info content for the sheet. onMoreInfoClicked needs a report to be set first and
 * fills the info from that report's difficulty guide; clearInfo empties it again.
 */
package app.report.ui

import androidx.compose.runtime.mutableStateOf
import app.report.content.ContentStateBase
import app.report.content.InfoContent
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.report.ReportedDifficulty
import rehab.questionnaire.RehabQuestionContent

class ReportState : ContentStateBase() {
    val report = mutableStateOf<RehabQuestionContent.DifficultyQuestionContent?>(null)
    private val difficulty = mutableStateOf<ReportedDifficulty?>(null)
    private val infoContent = mutableStateOf<InfoContent?>(null)

    override fun getInfo() = infoContent.value
    fun getDifficulty() = difficulty.value

    fun setReport(value: RehabQuestionContent.DifficultyQuestionContent?) {
        report.value = value
    }

    /**
     * Accepts null, which clears the pick.
     */
    fun onSelectedDifficulty(value: ReportedDifficulty?) {
        difficulty.value = value
    }

    /** The difficulty chosen, as a (Difficulty) -> Unit callback sets it. */
    fun setDifficulty(value: ReportedDifficulty) = onSelectedDifficulty(value)

    override fun clearInfo() {
        infoContent.value = null
    }

    // Shows the difficulty guide of the current report in the sheet.
    fun onMoreInfoClicked() {
        // With no report set, this throws NullValueException with an empty message instead of
        // showing anything.
        val value = report.value
            ?: throw NullValueException(RehabQuestionContent.DifficultyQuestionContent::class, "")
        infoContent.value = InfoContent.Document(value.difficultyGuide)
    }

}
