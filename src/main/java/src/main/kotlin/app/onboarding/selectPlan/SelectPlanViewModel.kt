package app.onboarding.selectPlan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plans.AllPlansContent
import app.plans.getAllPlansContent
import app.tracking3.currentLanguage
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PlanLite
import plans.PreventionPlanStore
import prevention.BodyArea
import kotlinx.coroutines.launch

/**
 * Loads all plan content once, when the view model is created.
 */
class SelectPlanViewModel : ViewModel() {

    /**
     * Gathers the filtered plan summaries, the repository and the catalog at call time, then
     * builds the combined content.
     */
    private val fetchAllPlans: suspend () -> AllPlansContent = {
        // The injury plans that are neither deprecated nor excluded for the app's language.
        val planSummaries = contentCache<PlanLite>().values().filterIsInstance<InjuryLite>()
            .filter { !it.deprecated && currentLanguage().name.lowercase() !in it.excludedLanguages }
        val planRepository = PreventionPlanStore.preventionPlans()
        val catalog = BodyArea.entries

        getAllPlansContent(
            injuries = planSummaries,
            preventions = planRepository,
            bodyAreas = catalog,
        )
    }

    /**
     * This is Compose state, so SelectPlanScreen recomposes when the result arrives.
     */
    val plansState: MutableState<AllPlansContent?> = mutableStateOf(null)

    init {
        // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            plansState.value = fetchAllPlans()
        }
    }
}
