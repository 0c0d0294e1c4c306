package app.notification2

/**
 * Content for progress dots.
 *
 * @property items List of items
 */
data class ProgressDotsContent(
    val items: List<MainCta>
)
