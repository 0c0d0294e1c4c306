/*
 * Holds the pain question being asked, the rich content shown in the more-info sheet, and the
 * chosen answer. setInfo must run before onMoreInfoClicked, which otherwise throws.
 */
package app.infodialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dialog.DialogContent
import app.dialog.ContentDialogState as DialogState
import exakt.mobile.shared.common.NullValueException
import rehab.questionnaire.RehabQuestionContent.PainQuestionContent

class InfoDialogState(): DialogState() {

    val info: MutableState<PainQuestionContent?> = mutableStateOf(null)

    val content: MutableState<DialogContent?> = mutableStateOf(null)

    /** The answer given to the pain question: true for yes, false for no, null before one. */
    var result: Boolean? = null

    /**
     * Only the sheet content is reset; info and result keep their values.
     */
    override fun clear(){
        content.value = null
    }



    fun setInfo(info: PainQuestionContent) {
        this.info.value = info

    }

    override fun getContent(): DialogContent? {
        return content.value
    }

    fun onMoreInfoClicked() {
        // Throws NullValueException when no question has been set, instead of opening an empty
        // sheet.
        val current = info.value ?: throw NullValueException(PainQuestionContent::class, "")
        content.value = DialogContent.Rich(current.painGuide)
    }

}
