/*
 * Pairs the button styles for selected and deselected states.
 */
package app.navbar2

data class ButtonStyles(
    val selected:ButtonStyle,
    val deselected:ButtonStyle
)
