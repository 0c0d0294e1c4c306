package reminders

import app.navigation.Destination

/** Navigation key of the reminders screen. */
object RemindersKey : Destination {
    /**
     * Must match the static route pattern in RemindersNavSpec.
     */
    override val value: String = "reminders"
}
