package exakt.mobile.shared.domain.activities

/**
 * Kind of a workout. Screens pick texts by position (0 routine, 1 strength, 2 mobility), so the
 * order of the constants matters.
 */
enum class WorkoutType { Routine, Strength, Mobility }
