/*
 * Holds the well-done content and an observable loading flag that starts true and turns false once
 * loading finishes.
 */
package app.ui.assessment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.workout.assessment.WellDoneContent

class WellDoneState(val content: WellDoneContent) {

    val isLoading: MutableState<Boolean> = mutableStateOf(true)

    fun onLoadingFinished() {
        isLoading.value = false
    }

}
