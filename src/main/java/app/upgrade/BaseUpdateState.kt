/*
 * Fans each update out to two targets in a fixed order, the tracker first and then the initial
 * state; subclasses cannot override this routing.
 */
package app.upgrade

import app.ui.permission.PermissionPresenter
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import subscriptions.SubscriptionsViewState

abstract class BaseUpdateState: UpdateTarget {
    abstract val tracker: PermissionPresenter
    abstract val initialState: SubscriptionsViewState

    final override fun onUpdate(updateType: UpdateType) {
        tracker.onUpdate(updateType)
        initialState.onUpdate(updateType)
    }
}
