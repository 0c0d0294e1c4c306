package app.completeactivity

/** What the user reported after a workout, as the assessments store it. */
typealias WorkoutFeedback = CompleteActivityInput
