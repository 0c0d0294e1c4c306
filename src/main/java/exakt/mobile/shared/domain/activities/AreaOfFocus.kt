package exakt.mobile.shared.domain.activities

/** The body area a user picks to focus on in a prevention plan; leg workouts exist per area. */
enum class AreaOfFocus { KneeHealth, HipHealth, FootAndAnkleHealth }
