/*
 * Destination key for the schedule screen; its value equals the route pattern.
 */
package app.schedule

import app.navigation.Destination

object ScheduleKey : Destination {
    override val value = "tortaLin"
}
