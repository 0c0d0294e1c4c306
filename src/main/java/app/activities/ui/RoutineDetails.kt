package app.activities.ui

import androidx.compose.runtime.Composable
import app.routine.ActivityDetails

/** The row of an activity: its icon, title with labels, and badges. */
@Composable
fun RoutineDetails(details: ActivityDetails) = PhysicalActivityView(details)

/** [RoutineSheetOptional] as the day's list calls it, naming the click OnActivityClicked. */
@Composable
@JvmName("RoutineSheetOptionalOnActivityClicked")
fun RoutineSheetOptional(state: ActivityScreenState, OnActivityClicked: (physicalactivity.ActivityItem) -> Unit) =
    RoutineSheetOptional(state, onClick = OnActivityClicked)
