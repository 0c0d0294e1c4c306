package app.levels

/**
 * targetLevel and activityId together identify the switch destination, alongside its progress
 * state.
 */
data class SwitchLevelCta(
    val label: String,
    val targetLevel: Int,
    val activityId: String,
    val levelStatus: LevelProgressState
)
