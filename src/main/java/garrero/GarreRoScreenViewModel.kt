/*
 * Holds the state behind GarreRoScreen. On construction it launches loadPlan in viewModelScope and
 * puts the resulting trial into state, which the screen observes. loadAction is run by
 * handleAction when a CreatePlan action arrives. actionHandler turns each teaser action from the
 * UI into its own coroutine in the same scope, so pending work stops when the model is cleared.
 */
package garrero

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.ParamValue
import app.dates.format
import app.schedule2.InjuryDay
import app.session.AppSupport
import kotlinx.coroutines.launch
import teaser.TeaserAction
import teaser.TeaserContent
import teaser.getGarreRoContent

class GarreRoScreenViewModel(
    injuryDay: InjuryDay,
    planId: String
) : ViewModel() {

    /**
     * Captures the constructor arguments; it is only invoked from init.
     */
    private val loadPlan: suspend () -> TeaserContent.Trial = suspend {
        getGarreRoContent(
            planId = planId,
            injuryDay = injuryDay,
            tracker = AppSupport.graph.tracker
        )
    }

    // Records the trial start and remembers its date.
    val loadAction: suspend () -> Unit = suspend {
        // Read once, so the event parameter and the stored preference carry the same formatted
        // date.
        val today = AppSupport.graph.dateProvider.today()
        AppSupport.graph.tracker.trackEvent(
            event = AnalyticsEvent.PlatformEvent(
                name = "start_trial",
                params = mapOf(
                    "date" to ParamValue.StringParamValue(value = today.format())
                ),
                trackingPlatforms = listOf(
                    AnalyticsProvider.Firebase,
                    AnalyticsProvider.Branch,
                    AnalyticsProvider.Facebook
                )
            )
        )
        // Runs after the tracking call, so if trackEvent throws, the date is not stored.
        AppSupport.graph.preferences.storeString(
            key = "start_trial_date",
            value = today.format()
        )
    }

    /**
     * Null until loadPlan returns; GarreRoScreen draws no content while null.
     */
    val state: MutableState<TeaserContent.Trial?> = mutableStateOf(
        value = null
    )

    init {
        // Launched from init, so loading starts as soon as the model is created.
        viewModelScope.launch {
            state.value = loadPlan()
        }
    }

    /**
     * The context is captured by each launched coroutine and handed on to handleAction.
     */
    fun actionHandler(context: Context): (TeaserAction) -> Unit = { action ->
        viewModelScope.launch {
            handleAction(action, context)
        }
    }

}
