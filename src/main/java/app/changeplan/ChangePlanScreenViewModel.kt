/*
 * Loads all plans once, when the view model is created, in viewModelScope, and publishes them
 * through planState, which stays null until the load completes.
 */
package app.changeplan

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plans.AllPlansContent
import app.plans.allPlansContent
import kotlinx.coroutines.launch

class ChangePlanScreenViewModel : ViewModel() {
    private val plansLoader: suspend () -> AllPlansContent = ::allPlansContent
    val planState = mutableStateOf<AllPlansContent?>(null)

    init {
        // viewModelScope cancels this load if the view model is cleared first.
        viewModelScope.launch { planState.value = plansLoader() }
    }
}
