package app.ui.state

import androidx.compose.runtime.Composable
import app.activities.ui.ActivityScreenState
import physicalactivity.ActivityItem

/** The section headers, as the report screen calls them. */
object SectionHeader {
    /** [header] above the sheet of [state]'s activity. */
    @Composable
    fun ShowHeader(header: String, state: ActivityScreenState, onClick: (ActivityItem) -> Unit) =
        app.ui.state.ShowHeader(header, state, onClick)
}
