/*
 * Routes each DordeNorAction from the screen. Three plan actions become navigation events sent
 * through the app-wide state updater, carrying the action's injuryDay and planId. The info action
 * opens the bottom sheet held by ScreenState. Any other action type matches no branch and does
 * nothing.
 */
package app.dordenor

import app.container.AppContainer
import app.navigation2.NavigationEvent
import dordenor.DordeNorAction

class ActionHandler(private val state: ScreenState) : (DordeNorAction) -> Unit {
    override fun invoke(action: DordeNorAction) {
        if (action is DordeNorAction.CreatePlan) {
            val stateUpdater = AppContainer.stateUpdater()
            val planId = action.planId
            val injuryDay = action.injuryDay
            // The event takes injuryDay first and planId second, the reverse of the order the
            // fields are read above.
            stateUpdater.bind(NavigationEvent.CreatingYourPlan2(injuryDay, planId))
        } else if (action is DordeNorAction.UpgradeAndCreatePlan) {
            val stateUpdater = AppContainer.stateUpdater()
            val planId = action.planId
            val injuryDay = action.injuryDay
            stateUpdater.bind(NavigationEvent.UpgradeAndCreatePlan2(injuryDay, planId))
        } else if (action is DordeNorAction.ShowInfoBottomSheet) {
            state.showSheetWithContent()
        } else if (action is DordeNorAction.EnableReminders) {
            val stateUpdater = AppContainer.stateUpdater()
            val planId = action.planId
            val injuryDay = action.injuryDay
            stateUpdater.bind(NavigationEvent.EnableReminders2(injuryDay, planId))
        }
    }
}
