package app.levels

/**
 * Pairs the display label with the numeric level and its progress state.
 */
data class LevelIndicatorContent(
    val label: String,
    val level: Int,
    val status: LevelProgressState
)
{
    companion object {
        /** The indicator of a level with [status], as the levels block names its parts. */
        operator fun invoke(name: String, level: Int, status: LevelStatus) =
            LevelIndicatorContent(label = name, level = level, status = status.progressState)
    }
}
