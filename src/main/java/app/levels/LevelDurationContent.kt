package app.levels

/**
 * All fields are display text; numberOfWeeks is a preformatted string, not a count.
 */
data class LevelDurationContent(
    val title: String,
    val numberOfWeeks: String,
    val subtitle: String
)
{
    companion object {
        /** A level's duration as the levels block names its parts. */
        operator fun invoke(title: String, duration: String, description: String) =
            LevelDurationContent(title = title, numberOfWeeks = duration, subtitle = description)
    }
}
