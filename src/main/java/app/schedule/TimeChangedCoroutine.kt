/*
 * Applies a changed day's preferences after a short pause: it records the day, then runs the
 * checks again and applies their result.
 */
package app.schedule

import kotlinx.coroutines.delay
import calendar.WeekDay
import app.tortalin.SelectedPreferenceForDay

internal suspend fun onTimeChanged(
    viewModel: TortaLinViewModel,
    action: WeekDay,
    items: List<SelectedPreferenceForDay>,
) {
    delay(250L)
    viewModel.timeChanged.value = action
    TortaLinViewModel.applyState(
        viewModel,
        viewModel.checkHandler(items),
    )
}
