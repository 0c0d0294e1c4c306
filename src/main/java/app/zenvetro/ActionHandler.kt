/*
 * Maps each session action to the matching navigation event and posts it on the event bus from
 * AppContainer. Because it is a function object, it can be passed wherever a (SessionAction) ->
 * Unit callback is expected. Most id-carrying actions have their id converted with parseRoutineId
 * first. Actions matching none of the branches post nothing.
 */
package app.zenvetro

import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.running.SessionAction
import exakt.mobile.shared.domain.routines.parseRoutineId

internal object ActionHandler : (SessionAction) -> Unit {
    public override fun invoke(action: SessionAction) {
        if (action == SessionAction.Ignore) {
            AppContainer.eventBus().post(NavigationEvent.Ignore)
        }
        else if (action is SessionAction.CompleteSession) {
            AppContainer.eventBus().post(NavigationEvent.CompleteSession(parseRoutineId(action.id)))
        }
        else if (action is SessionAction.ShowCoolDown) {
            AppContainer.eventBus().post(NavigationEvent.ShowCoolDown(parseRoutineId(action.id)))
        }
        else if (action is SessionAction.ShowSelleBexSession) {
            // Only this branch also forwards the action's activity date alongside the parsed
            // routine id.
            AppContainer.eventBus().post(
                NavigationEvent.ShowSelleBexSession(parseRoutineId(action.id), action.activityDate))
        }
        else if (action is SessionAction.ShowWarmUp) {
            AppContainer.eventBus().post(
                NavigationEvent.ShowWarmUp(parseRoutineId(action.id)))
        }
        else if (action is SessionAction.StartSession) {
            // Unlike the other id-carrying branches, the id is forwarded as it stands, without
            // parseRoutineId.
            AppContainer.eventBus().post(NavigationEvent.StartSession(action.id))
        }
        else if (action == SessionAction.Dismiss) {
            AppContainer.eventBus().post(NavigationEvent.Dismiss)
        }
    }
}
