/*
 * Tracks the screen under route "changePlan", with no arguments or deep links.
 */
package app.changeplan

import kotlin.collections.emptyList

object ChangePlanTracking : ScreenTracking {
    override fun arguments(): List<String> = emptyList()
    override fun deepLinks(): List<String> = emptyList()
    override fun route(): String = ChangePlanAction.value
}
