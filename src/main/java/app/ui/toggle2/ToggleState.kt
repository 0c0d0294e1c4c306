/*
 * Holds a toggle's checked flag in Compose state with structural equality, so reads in composition
 * track it and writing an equal value causes no recomposition.
 */
package app.ui.toggle2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import review.data.ComposeStateHelpers
import app.presentation.StateHolder

class ToggleState(
    value: Boolean,
) : StateHolder() {
    private val checkedState: MutableState<Boolean> = ComposeStateHelpers.createMutableState(value, structuralEqualityPolicy())

    var checked: Boolean
        get() = checkedState.value
        set(value) {
            checkedState.value = value
        }

    companion object
}
