package app.viewstate

import subscriptions.SubscriptionsViewState

interface UpdateTarget {

    fun onUpdate(updateType: UpdateType)

    object UpdateTargetHelper {

        // Always passes RefreshUpdate; a caller needing FirstUpdate must call update directly.
        fun refresh(state: SubscriptionsViewState) {
            state.update(UpdateType.RefreshUpdate)
        }
    }
}
