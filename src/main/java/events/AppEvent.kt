package events

import app.navigation2.NavigationEvent
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId

/** What the user did on a screen, as the navigation event it leads to. */
object AppEvent {
    /** An exercise was tapped: its details open, for [routineId] on [activityDay] when given. */
    fun ExerciseClicked(exerciseId: String, routineId: RoutineId?, activityDay: LocalDate?) =
        NavigationEvent.WorkoutExerciseDetails(exerciseId, routineId, activityDay)
}
