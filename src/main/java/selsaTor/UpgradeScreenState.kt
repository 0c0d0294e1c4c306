package selsaTor

import app.planupgrade.SelsaTorViewModel
import app.session.AppSupport
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType

/**
 * Concrete subclasses must be SelsaTorViewModel, otherwise the cast in onUpdate throws
 * ClassCastException.
 */
abstract class SharedSelsaTorSubscriptionScreenState(
    val screenScope: ScreenScope,
    val context: SelsaTorSubscriptionScreenStateContext,
) : UpdateTarget {
    val screenName: String = AppSupport.graph.appConfig.screen.name

    // Updates are forwarded to the content state of the concrete view model.
    override fun onUpdate(updateType: UpdateType) {
        (this as SelsaTorViewModel).contentState.onEvent(updateType)
    }

    /**
     * Runs the context's selectPlan, which does nothing when built from DEFAULT.
     */
    suspend fun onUpgradeFinished() {
        context.selectPlan()
    }
}
