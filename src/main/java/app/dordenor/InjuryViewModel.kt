/*
 * Holds the screen's content as Compose state, starting at null, and on creation launches a load
 * of the given plan that fills it in.
 */
package app.dordenor

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dordenor.DordeNorContent

class InjuryViewModel(planId: String) : ViewModel() {

    val uiState =
        mutableStateOf<DordeNorContent?>(null)

    init {
        viewModelScope.launch {
            ObserveStateCoroutine(this@InjuryViewModel) {
                loadPlanCoroutine(planId)
            }
        }
    }
}
