/*
 * Builds a command that deletes from the preceding break found by TextBreaks up to the cursor and
 * leaves the text after it alone.
 */
package app.textfield

import kotlin.jvm.internal.Lambda
import selection.PreparedSelection
import textinput.DeleteSurroundingTextCommand

object CursorOffsetAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val prepared = p1 as PreparedSelection
        val selection = prepared.selection
        // The low 32 bits of the packed selection are taken as the cursor. Example: cursor 7 with
        // the break at 3 deletes 4 characters.
        val cursor = (selection and 0xFFFFFFFFL).toInt()
        val previousBreak = TextBreaks.findPrecedingBreak(cursor, prepared.annotatedString.text)
        val length = cursor - previousBreak
        return DeleteSurroundingTextCommand(length, 0)
    }
}
