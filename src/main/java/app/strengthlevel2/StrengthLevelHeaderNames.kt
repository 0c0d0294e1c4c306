package app.strengthlevel2

import exakt.mobile.shared.domain.activities.Activity

/** The workout that the header names: a prevention activity is its own workout, cached by its id. */
val Activity.Physical.Workout.V2.workoutId: String get() = id
