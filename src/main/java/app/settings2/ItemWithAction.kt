/*
 * Pairs a display title with the navigation action a tap on it triggers.
 */
package app.settings2

data class ItemWithAction(
    val title: String,
    val action: NavigationAction
)
