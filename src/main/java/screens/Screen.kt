package screens

/**
 * Where a workout was marked complete without being run through: from its details screen, or from
 * the player's more-options sheet. Tracked by name, lower-cased.
 */
enum class Screen { WORKOUT_DETAILS, WELTARIO_MORE_OPTIONS }
