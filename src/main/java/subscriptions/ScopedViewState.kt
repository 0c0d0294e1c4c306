/*
 * Binds a view state to its screen scope and forwards every update to a presenter.
 */
package subscriptions

import app.subscriptions.SubscriptionsViewModel
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType

abstract class ScopedViewState(
    val screenScope: ScreenScope
) : UpdateTarget {

    /**
     * The cast throws ClassCastException unless this instance is a SubscriptionsViewModel.
     */
    final override fun onUpdate(updateType: UpdateType) {
        (this as SubscriptionsViewModel).presenter.onUpdate(updateType)
    }
}
