/*
 * Asks the selection manager for focus and always reports success with true.
 */
package app.textfield

import kotlin.jvm.internal.Lambda
import selection.SelectionManager

class FocusRequestAction(val controller: SelectionManager) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any {
        controller.requestFocus()
        return true
    }
}
