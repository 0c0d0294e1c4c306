/*
 * Handles a set-text request: a read-only or unfocused field refuses with false, and any other
 * request replaces the text and returns true. With an active input session, the text goes through
 * the edit processor, and the new state is pushed to both the session and onValueChange. Without a
 * session, onValueChange receives a new value built directly from the text.
 */
package app.textfield

import focus.FocusController
import kotlin.jvm.internal.Lambda
import text.AnnotatedString
import text.TextRangeFactory
import textinput.CommitTextCommand
import textinput.EditCommand
import textinput.FinishComposingTextCommand
import textinput.TextFieldValue

class SetTextAction(
    val readOnly: Boolean,
    val focused: Boolean,
    val state: TextFieldState,
    val layoutHolder: FocusController
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val text = p1 as AnnotatedString
        if (readOnly || !focused) {
            return false
        }
        val fieldState = state
        val inputSession = fieldState.inputSession
        val onValueChange = fieldState.onValueChange
        val updated = if (inputSession != null) {
            // Composition is finished first, so the commit runs only after any active composing
            // text has been settled.
            val editCommand1 = FinishComposingTextCommand()
            val editCommand2 = CommitTextCommand(text, 1)
            val list = listOf<EditCommand>(editCommand1, editCommand2)
            val inputState = fieldState.processor.apply(list)
            inputSession.updateState(null, inputState)
            onValueChange.invoke(inputState)
            Unit
        } else {
            null
        }
        // Reached only without an input session, because the session branch yields Unit.
        if (updated == null) {
            val str = text.text
            val int = str.length
            // The collapsed range puts the cursor after the last character. Example: "abc" gives
            // the range 3 to 3.
            val valueK = TextFieldValue(4, TextRangeFactory.create(int, int), str)
            onValueChange.invoke(valueK)
        }
        return true
    }
}
