/*
 * Reminders button, whose target can only be the reminders destination.
 */
package app.workoutsummary

data class RemindersCta(
    val destination: Destination.RemindersDestination
)
