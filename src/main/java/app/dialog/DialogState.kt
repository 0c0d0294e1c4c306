/*
 * Holds a Compose-observable visibility flag that starts false and that dialog composables read
 * and clear.
 */
package app.dialog

import androidx.compose.runtime.mutableStateOf
import app.common.BaseState

class DialogState : BaseState() {
    val visibleState = mutableStateOf(false)
    fun setVisibleState(value: Boolean) {
        visibleState.value = value
    }
    companion object
}
