package workout.details.action

/** The handler of the details screen's taps, under the name the screen uses. */
internal typealias ExerciseSelectAction = WorkoutDetailsActionHandler
