/*
 * Holds the home screen's per-side state, each part built once from the inherited context when the
 * model is constructed: the plan state, a settings model, a week model, the navigation bar model
 * and the subscription prompt state.
 */
package app.home2

import app.home.SharedHomeScreenState as HomeScreenState
import app.home.HomeScreenStateContext
import app.myplan.SharedMyPlanViewState
import app.navbar2.NavBarViewModel
import app.prompt.subscription.SubscriptionPromptState
import app.settings3.SettingsViewModel
import app.viewstate.ScreenScope
import app.weekpicker.WeekViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import domain.restingperiod.ProgressFilter
import overview.OverviewStore
import app.ui.compose.CallbackHolder

class HomeViewModel(screenScope: ScreenScope) :
    HomeScreenState(screenScope, HomeScreenStateContext.DEFAULT) {
    /**
     * Observable Compose state, so assigning a new value recomposes the plan side. createContent
     * runs during construction and picks OverviewStore for WithLevels and CallbackHolder for
     * WithStages.
     */
    var uiState by mutableStateOf(createContent())
    fun createContent(): SharedMyPlanViewState = when (context.selectedPlanStructure()) {
        ProgressFilter.WithLevels -> OverviewStore(context.myPreventionPlanContext)
        ProgressFilter.WithStages -> CallbackHolder(context.myRehabPlanContext)
    }

    val summaryRepository = SettingsViewModel(context.myActivitiesContext)
    val scheduleRepository = WeekViewModel(context.myWeekContext)
    val sideNavigator = NavBarViewModel(screenScope)
    val bannerState = SubscriptionPromptState(context.promptContext)
}
