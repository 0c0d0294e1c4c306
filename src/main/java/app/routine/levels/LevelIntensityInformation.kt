/*
 * Holds a title together with its ordered list of criteria strings.
 */
package app.routine.levels

data class LevelIntensityInformation(
    val title: String,
    val criteria: List<String>,
)
