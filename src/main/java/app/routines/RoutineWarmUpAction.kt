/*
 * Type 0 returns a WarmUp's duration, falling back to calculatedDuration when it is null; any
 * other type performs a TextFieldAction and returns Unit.
 */
package app.routines

import app.textfield.TextFieldAction
import exakt.mobile.shared.domain.routines.selleBexRoutine.WarmUp

class RoutineWarmUpAction(private val type: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> (value as WarmUp).let {
            it.duration ?: it.calculatedDuration
        }
        else -> (value as TextFieldAction).let {
            it.perform()
            Unit
        }
    }
}
