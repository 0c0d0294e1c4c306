/*
 * Base contract for plan view states: a suspending refresh plus screen-view tracking.
 */
package app.myplan

abstract class SharedMyPlanViewState {

    abstract suspend fun update()

    abstract fun trackScreenView()
}
