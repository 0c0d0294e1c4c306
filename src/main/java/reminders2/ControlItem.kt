/*
 * Pairs a control's display title with its enabled flag.
 */
package reminders2

data class ControlItem(
    val title: String,
    val isEnabled: Boolean,
)
