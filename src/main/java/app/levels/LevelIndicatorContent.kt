package app.levels

/**
 * Pairs the display label with the numeric level and its progress state.
 */
data class LevelIndicatorContent(
    val label: String,
    val level: Int,
    val status: LevelProgressState
)
