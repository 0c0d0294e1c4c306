package app.workout.content

import exakt.mobile.shared.data.strings.entities.Generic

/** The title of a routine's goals. */
internal val Generic.matchingPlans: String get() = goals
