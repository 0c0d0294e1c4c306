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
{
    companion object {
        /** The switch to [destinationLevel] offered on a level with [status], as the levels block names its parts. */
        operator fun invoke(title: String, destinationLevel: Int, activityId: String, status: LevelStatus) =
            SwitchLevelCta(label = title, targetLevel = destinationLevel, activityId = activityId, levelStatus = status.progressState)
    }
}
