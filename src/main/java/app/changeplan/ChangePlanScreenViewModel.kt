package app.changeplan

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graph.AppSession
import app.plans.AllPlansContent
import kotlinx.coroutines.launch

class ChangePlanScreenViewModel : ViewModel() {
    /**
     * The session is read once here, so every load uses the session current at construction.
     */
    private val plansLoader: suspend () -> AllPlansContent = AppSession.current().services.plans::allPlansContent
    val planState = mutableStateOf<AllPlansContent?>(null)

    init {
        viewModelScope.launch { planState.value = plansLoader() }
    }
}
