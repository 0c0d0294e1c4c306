package workoutsummary

/** The assessment's answers under the package the next-level screen names. */
typealias WorkoutSummaryInput = app.assessment.WorkoutSummaryInput
