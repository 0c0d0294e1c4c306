/*
 * Holds the strength-level item for the explore card in Compose state and turns a card click into
 * a navigation event carrying the item's activity id.
 */
package ui.explore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.navigation2.NavigationEvent
import app.selletro.StrengthLevelItem
import navigation.Navigator
import section.StrengthLevelSection
import uikit.progressbar.ProgressState

class ExploreState : StrengthLevelSection() {
    /**
     * Starts null, and ExploreScreen draws nothing until setItem stores an item here.
     */
    val events: MutableState<StrengthLevelItem?> = mutableStateOf(null)
    override val progressState: ProgressState = ProgressState()

    override fun setItem(item: StrengthLevelItem) {
        events.value = item
    }

    fun onExploreClicked(activityId: String) {
        Navigator.get().navigate(NavigationEvent.TalveNor(activityId))
    }
}
