/*
 * Anything that reacts to an UpdateType; the helper's refresh always sends RefreshUpdate, never
 * FirstUpdate.
 */
package app.viewstate


interface UpdateTarget {

    fun onUpdate(updateType: UpdateType)

    object UpdateTargetHelper {

        fun refresh(state: UpdateTarget) {
            state.onUpdate(UpdateType.RefreshUpdate)
        }
    }
}

typealias UpdateTargetHelper = UpdateTarget.UpdateTargetHelper
