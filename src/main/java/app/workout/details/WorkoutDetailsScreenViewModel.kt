/*
 * Fetches workout details once, on creation, and exposes the result as observable state that stays
 * null until loading finishes.
 */
package app.workout.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.date.DateFormatter
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.launch
import workoutdetails.WorkoutDetailsContent

internal class WorkoutDetailsScreenViewModel(
    workoutId: String,
    val activityDateKey: String?,
) : ViewModel() {

    private val fetchContent: suspend (String, LocalDate?) -> WorkoutDetailsContent =
        FetchWorkoutDetails(graph = AppSupport.graph)

    val workoutDetailsState: MutableState<WorkoutDetailsContent?> =
        mutableStateOf(
            null,
            structuralEqualityPolicy()
        )

    init {
        // The load runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            // A null key yields a null date. Otherwise DateFormatter.parse turns the key back into
            // a date, reversing the format call the destination used.
            val activityDate = activityDateKey?.let(DateFormatter::parse)
            workoutDetailsState.value =
                fetchContent(workoutId, activityDate)
        }
    }
}
