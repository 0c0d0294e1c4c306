/*
 * Handles a teaser action: for CreatePlan it first awaits loadAction, then every action,
 * CreatePlan included, is passed to ActionHandler.
 */
package garrero

import android.content.Context
import app.actions.ActionHandler
import teaser.TeaserAction

suspend fun GarreRoScreenViewModel.handleAction(action: TeaserAction, context: Context) {
    when (action) {
        is TeaserAction.CreatePlan -> {
            loadAction.invoke()
        }
        else -> {}
    }
    ActionHandler(context).invoke(action)
}
