/*
 * Base state for the home screen that records the plan type, reopens a running session on
 * creation, and refreshes the home view model on each update. Subclasses must be HomeViewModel,
 * because onUpdate casts to it.
 */
package app.home

import app.container.AppContainer
import app.home2.HomeViewModel
import app.navigation2.NavigationEvent
import runningsession2.RunningSessionState
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import domain.restingperiod.Intervention

abstract class SharedHomeScreenState(
    val screenScope: ScreenScope,
    val context: HomeScreenStateContext
) : UpdateTarget  {
    var planType = context.selectedPlanType()

    /**
     * Runs before subclass initializers, so a Playing or Paused session triggers navigation during
     * construction.
     */
    init {
        // Reopen a session that is still running
        when (val runningSession = context.runningSessionManager.state) {
            is RunningSessionState.Playing -> AppContainer.navigator().navigate(NavigationEvent.RunningSession2(runningSession.routineId))
            is RunningSessionState.Paused -> AppContainer.navigator().navigate(NavigationEvent.RunningSession2(runningSession.routineId))
            is RunningSessionState.Stopped -> {}
        }
    }

    override fun onUpdate(updateType: UpdateType) {
        val planType: Intervention = context.selectedPlanType()
        // A plan type change, say Rehab to Prevention, rebuilds uiState with createContent;
        // otherwise uiState is only updated below.
        if (this.planType != planType) {
            this.planType = planType
            (this as HomeViewModel).run {
                uiState = createContent()
            }
        }
        screenScope.launcher {
            (this as HomeViewModel).run {
                summaryRepository.update(updateType)
                uiState.update()
                scheduleRepository.update()
                bannerState.update(updateType)
                // The review is offered only on the first update.
                if (updateType == UpdateType.FirstUpdate) {
                    context.showInAppReview()
                }
            }
        }
    }
}
