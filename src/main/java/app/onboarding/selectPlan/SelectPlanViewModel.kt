/*
 * Loads all plans content once per view model and exposes it as Compose state for the select-plan
 * screen.
 */
package app.onboarding.selectPlan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plans.AllPlansContent
import app.plans.allPlansContent
import kotlinx.coroutines.launch

class SelectPlanViewModel : ViewModel() {

    private val fetchAllPlans: suspend () -> AllPlansContent = ::allPlansContent

    val plansState: MutableState<AllPlansContent?> = mutableStateOf(null)

    init {
        // plansState stays null until this fetch returns, and clearing the view model cancels the
        // fetch.
        viewModelScope.launch {
            plansState.value = fetchAllPlans()
        }
    }
}
