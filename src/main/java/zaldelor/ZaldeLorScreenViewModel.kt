/*
 * Loads workout details for one routine id and decision, and exposes them as Compose state.
 */
package zaldelor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSupport
import kotlinx.coroutines.launch
import report.LevelState
import workoutdetails.GetZaldeLorContentContext
import workoutdetails.WorkoutDetailsContent
import workoutdetails.getZaldeLorContent

class ZaldeLorScreenViewModel(workoutId: String, decision: LevelState) : ViewModel() {
    val loadDetails: suspend () -> WorkoutDetailsContent = {
        GetZaldeLorContentContext().getZaldeLorContent(workoutId, decision)
    }
    val uiState: MutableState<WorkoutDetailsContent?> = mutableStateOf(null)

    /**
     * Construction launches one coroutine in viewModelScope that runs loadDetails and stores its
     * result. uiState stays null until then, and the job is cancelled if the view model is cleared
     * first.
     */
    init {
        viewModelScope.launch {
            uiState.value = loadDetails()
        }
    }
}
