package app.chart

import app.runningsession.state.ItemListHolder
import app.tracking.runningsession.ScheduleContext
import app.notification2.RailNavigator
import theme.createMutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import uikit.progressbar.ProgressState

/**
 * Holds the groups, items and weights of a weighted row of progress bars.
 */
class ChartState : ItemListHolder(){

    var visibleGroups by createMutableState<List<ScheduleContext>?>(null)
    /**
     * Keyed by group. Every entry in groups needs a key here and in weights, because the row looks
     * both up with getValue.
     */
    private val items2 = createMutableState<Map<ScheduleContext, RailNavigator>>(mapOf())
    val weights = createMutableState<Map<ScheduleContext, Float>>(mapOf())

    /**
     * Creates the progress state for the given index.
     */
    override fun createSlot(
        index: Int
    ): ProgressState {

        // The check reads selectedIndex after onItemSelected(index) has run.
        return ProgressState().apply {
            onItemSelected(index)
            // A non-negative selection is kept, anything else starts at 0
            val itemIndex = if (selectedIndex >= 0) selectedIndex else 0
            scrollTo(itemIndex)
        }

    }

    fun getItems2(): Map<ScheduleContext, RailNavigator> {

        return items2.value

    }

    /**
     * The row iterates groups, not these keys, so insertion order does not set bar order.
     */
    fun setWeights(input: LinkedHashMap<ScheduleContext, Float>){

        weights.value = input

    }

    fun setItems(input: LinkedHashMap<ScheduleContext, RailNavigator>){

        items2.value = input

    }

    fun setGroups(input: ArrayList<ScheduleContext>){

        visibleGroups = input

    }

}
