/*
 * Builds a command that deletes forward from the cursor to the next break found by TextBreaks. It
 * returns null when TextBreaks reports -1 for no following break. Example: cursor 4 and break 9
 * delete the 5 characters after the cursor.
 */
package app.textfield

import kotlin.jvm.internal.Lambda
import selection.PreparedSelection
import textinput.DeleteSurroundingTextCommand

object TextOffsetAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val prepared = p1 as PreparedSelection
        val text = prepared.annotatedString.text
        val selection = prepared.selection
        val cursor = (selection and 0xFFFFFFFFL).toInt()
        val nextBreak = TextBreaks.findFollowingBreak(cursor, text)
        return if (nextBreak != -1) {
            DeleteSurroundingTextCommand(0, nextBreak - (prepared.selection and 0xFFFFFFFFL).toInt())
        } else {
            null
        }
    }
}
