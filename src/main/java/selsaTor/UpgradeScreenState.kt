package selsaTor

import app.planupgrade.SelsaTorViewModel
import app.session.AppSupport
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import app.navigation2.NavigationEvent
import ui.architecture.AndroidScreenScope
import ui.architecture.goBack
import ui.architecture.navigate

/**
 * Concrete subclasses must be SelsaTorViewModel, otherwise the cast in onUpdate throws
 * ClassCastException.
 */
abstract class SharedSelsaTorSubscriptionScreenState(
    val screenScope: ScreenScope,
    val context: SelsaTorSubscriptionScreenStateContext,
) : UpdateTarget {
    // Updates are forwarded to the content state of the concrete view model.
    override fun onUpdate(updateType: UpdateType) {
        (this as SelsaTorViewModel).contentState.onUpdate(updateType)
    }

    /**
     * Runs the context's selectPlan, which does nothing when built from DEFAULT.
     */
    suspend fun onUpgradeFinished() {
        context.selectPlan()
    }

    /** The plan is set up once the upgrade went through: on to its home. */
    fun onLoadingFinished() = (screenScope as AndroidScreenScope).navigate(NavigationEvent.Home)

    /** Not now: back to where the user came from, with no plan started. */
    fun onNotNowClicked() = (screenScope as AndroidScreenScope).goBack()

    fun goBack() = (screenScope as AndroidScreenScope).goBack()
}
