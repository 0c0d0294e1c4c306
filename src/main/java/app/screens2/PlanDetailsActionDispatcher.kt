/*
 * Routes each OnClickAction from the plan details screen either to a navigation event on the
 * shared navigator or to a bottom-sheet change. Create-plan and reminder actions bind a navigation
 * event straight away. Text actions launch ShowSheetWithContentCoroutine on the screen state's own
 * scope, passing the action so the coroutine can choose the sheet content. Two scopes are in play:
 * the constructor's scope runs the upgrade flow, and handler.coroutineScope runs the sheet
 * coroutines.
 */
package app.screens2

import app.navigation2.NavigationEvent
import app.planDetails.OnClickAction
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlanDetailsActionDispatcher(
    private val scope: CoroutineScope,
    private val handler: PlanDetailsScreenState,
) : (OnClickAction) -> Unit {

    override fun invoke(action: OnClickAction) {
        when (action) {
            is OnClickAction.CreatePlan -> {
                AppContainer.navigator().bind(
                    NavigationEvent.CreatingYourPlan2(
                        action.injuryDay,
                        action.id,
                    ),
                )
            }

            is OnClickAction.EnableReminders -> {
                AppContainer.navigator().bind(
                    NavigationEvent.EnableReminders2(
                        action.injuryDay,
                        action.planId,
                    ),
                )
            }

            is OnClickAction.TextAction.DiagnosisWarning -> {
                // DiagnosisWarning and Info are handled the same way; only the action object
                // passed on differs.
                handler.coroutineScope.launch(
                    block = ShowSheetWithContentCoroutine(
                        handler,
                        action,
                    ),
                )
            }

            is OnClickAction.TextAction.Info -> {
                handler.coroutineScope.launch(
                    block = ShowSheetWithContentCoroutine(
                        handler,
                        action,
                    ),
                )
            }

            is OnClickAction.UpgradeAndCreatePlan -> {
                // The sheet is closed before navigating away.
                scope.launch {
                    // This runs inside the launched coroutine, so the bind below happens only
                    // after hide() returns.
                    handler.sheetState.hide()
                    AppContainer.navigator().bind(
                        NavigationEvent.UpgradeAndCreatePlan2(
                            action.injuryDay,
                            action.id,
                        ),
                    )
                }
            }

            is OnClickAction.DordeNor -> {
                AppContainer.navigator().bind(
                    NavigationEvent.DordeNor2(
                        action.id,
                    ),
                )
                // Here the order is reversed from the upgrade case: navigation is bound first, and
                // the sheet hide is only launched afterwards without waiting for it.
                handler.coroutineScope.launch(
                    block = HideSheetCoroutine(handler),
                )
            }
        }
    }
}
