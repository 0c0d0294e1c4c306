package app.levels

/**
 * All fields are display text; numberOfWeeks is a preformatted string, not a count.
 */
data class LevelDurationContent(
    val title: String,
    val numberOfWeeks: String,
    val subtitle: String
)
