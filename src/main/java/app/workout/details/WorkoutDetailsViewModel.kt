package app.workout.details

/** The workout details' view model under the name its factory lambda uses. */
internal typealias WorkoutDetailsViewModel = WorkoutDetailsScreenViewModel
