/*
 * Holds the observable inputs read by showActivityList: the selected block content, null at first,
 * and the activity list, empty at first. Compose readers of these MutableStates recompose when a
 * setter writes a new value. A click only reports the routine id value and kind to tracking with
 * period MORE_OPTIONS; it changes no state here.
 */
package app.physicalactivity.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.activities.ui.ActivityScreenState
import app.home.moreworkouts.BlockContent
import app.myactivities2.ActivityPeriod
import app.myactivities2.PhysicalActivityTrackingParams
import app.myactivities2.trackPhysicalActivityClicked
import app.presentation.StateHolder
import physicalactivity.ActivityItem as PhysicalActivityItem
import java.util.ArrayList

class ActivityListState : StateHolder() {
    val selectedItem: MutableState<BlockContent?> = mutableStateOf(null)
    val activities: MutableState<List<ActivityScreenState>> = mutableStateOf(emptyList())
    fun setSelectedItem(item: BlockContent?) {
        selectedItem.value = item
    }

    fun setActivities(list: ArrayList<ActivityScreenState>) {
        activities.value = list
    }

    fun onActivityClicked(item: PhysicalActivityItem) {
        trackPhysicalActivityClicked(
            PhysicalActivityTrackingParams(
                item.routineId.value,
                item.kind,
                ActivityPeriod.MORE_OPTIONS
            )
        )
    }
}
