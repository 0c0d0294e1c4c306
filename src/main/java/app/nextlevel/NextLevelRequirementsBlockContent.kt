/*
 * A titled list of requirements; the summary builds it with two entries.
 */
package app.nextlevel

data class NextLevelRequirementsBlockContent(
    val title: String,
    val requirements: List<NextLevelRequirement>,
)
