/*
 * Moves the caret one break in the reading direction and collapses the selection there. It goes
 * forward to the following break for left-to-right text and back to the preceding break otherwise.
 * cachedX is cleared on every call. Nothing moves when the text is empty or TextBreaks reports -1,
 * and the result is always Unit.
 */
package app.textfield

import kotlin.jvm.internal.Lambda
import selection.PreparedSelection

object WordSelectionAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val prepared = p1 as PreparedSelection
        prepared.state.cachedX = null
        val text = prepared.annotatedString.text
        if (text.length > 0) {
            if (prepared.isLtr()) {
                prepared.state.cachedX = null
                val currentText = prepared.annotatedString.text
                if (currentText.length > 0) {
                    val selection = prepared.selection
                    val cursor = (selection and 0xFFFFFFFFL).toInt()
                    val nextBreak = TextBreaks.findFollowingBreak(cursor, currentText)
                    if (nextBreak != -1) {
                        // Example: cursor 3 with the following break at 8 collapses the selection
                        // to 8 to 8.
                        prepared.setSelection(nextBreak, nextBreak)
                    }
                }
            } else {
                prepared.state.cachedX = null
                val currentText = prepared.annotatedString.text
                if (currentText.length > 0) {
                    val selection = prepared.selection
                    val cursor = (selection and 0xFFFFFFFFL).toInt()
                    val previousBreak = TextBreaks.findPrecedingBreak(cursor, currentText)
                    if (previousBreak != -1) {
                        // Mirrors the forward case: cursor 8 with the preceding break at 3
                        // collapses the selection to 3 to 3.
                        prepared.setSelection(previousBreak, previousBreak)
                    }
                }
            }
        }
        return Unit
    }
}
