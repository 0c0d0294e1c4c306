/*
 * Pairs the levels block's title with its level entries, kept in list order.
 */
package app.levels

data class LevelsBlockContent(
    val title: String,
    val levels: List<LevelContent>
)
