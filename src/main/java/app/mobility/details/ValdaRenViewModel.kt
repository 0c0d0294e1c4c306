/*
 * Holds the details state for one routine. On creation it launches, in viewModelScope, a
 * collection of the parent's refresh state that reloads content and writes it into state.
 */
package app.mobility.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup2.MainActivityViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ValdaRenViewModel(routineId: String,  val parentViewModel: MainActivityViewModel) : ViewModel() {
    /**
     * Stays null until the first content arrives from a refresh event.
     */
    val state: MutableState<DetailsContainer?> = mutableStateOf(null)
    /**
     * Declared before the launch below, because properties initialize top to bottom and the
     * launched block reaches this through observeCoroutine.
     */
    private val loadCoroutine = MobilityLoadCoroutine(routineId)
    private val observeCoroutine = ObserveStateCoroutine(this) { loadCoroutine.run() }
    private val observeJob: Job = viewModelScope.launch { observeCoroutine.run() }

    /** The state, as the screen reads it. */
    val screenState: MutableState<DetailsContainer?> get() = state
}
