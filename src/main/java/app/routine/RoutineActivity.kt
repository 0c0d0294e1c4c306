package app.routine

import exakt.mobile.shared.common.NullValueException
import physicalactivity.ActivityItem

/** The activity of the row, or null while the row has none. */
fun RoutineViewModel.getActivity(): ActivityItem? = activity

/** The activity of the row; a row without one throws. */
fun RoutineViewModel.requireActivity(): ActivityItem = activity ?: throw NullValueException(ActivityItem::class, "")

/** Closes the warning without starting the activity. */
fun RoutineViewModel.dismissWarning() {
    overlay = null
}
