package app.notification2

/**
 * Item for rail navigation
 *
 * Represents a single item in the rail navigator with number and status
 */
data class RailNavItem(
    val label: String,
    val number: Int,
    val status: ContentSource
)
