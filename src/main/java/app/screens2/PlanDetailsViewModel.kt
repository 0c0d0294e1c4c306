/*
 * Loads one plan's details content in the background when the view model is created and exposes it
 * as Compose state. The loader takes the PlanLite cache from the app's cache registry, reads the
 * entry for planId and builds injury or prevention details depending on the entry's subtype.
 * Readers of planState see null until loading finishes. It stays null if any step fails with an
 * exception other than cancellation.
 */
package app.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.Cache
import app.planDetails.GetInjuryDetailsContentContext
import app.planDetails.GetPreventionDetailsContentContext
import app.planDetails.PlanDetailsContent
import app.planDetails.getInjuryDetailsContent
import app.planDetails.getPreventionDetailsContent
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.plan.PreventionLite
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class PlanDetailsViewModel(
    planId: String,
) : ViewModel() {

    // Looks the plan up in the content cache and builds its details content.
    private val planLoader: suspend () -> PlanDetailsContent = {
        val caches = AppSupport.graph.cacheRegistry.caches
        val cache = caches[PlanLite::class] as Cache<*>
        val cached = cache.get(planId) ?: throw NotFoundInCacheException(planId, PlanLite::class.simpleName)
        if (cached !is PlanLite) {
            // An entry that exists but is not a PlanLite fails here, and the init block's catch
            // then leaves the state null.
            throw IllegalStateException(
                "Unexpected type in object. It is " + cached::class.simpleName + " but we expect " + PlanLite::class.simpleName,
            )
        }
        when (cached) {
            is InjuryLite -> getInjuryDetailsContent(GetInjuryDetailsContentContext(), cached)
            is PreventionLite -> getPreventionDetailsContent(GetPreventionDetailsContentContext(), cached)
        }
    }

    /**
     * Starts as null and is written at most once, from viewModelScope, which runs on the main
     * dispatcher.
     */
    val planState: MutableState<PlanDetailsContent?> = mutableStateOf(null)

    init {
        viewModelScope.launch {
            try {
                planState.value = planLoader()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the view model ends the coroutine
                // normally instead of being swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                // planState stays null when the plan cannot be loaded.
            }
        }
    }
}
