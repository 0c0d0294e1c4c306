/*
 * Its value must follow EnableRemindersRoute's pattern and parameter order.
 */
package onboarding.reminders

import app.navigation.Destination
import app.schedule2.InjuryDay

/**
 * Destination data class for type-safe navigation.
 */
data class EnableRemindersScreenDestination(
    val planId: String,
    val injuryDay: InjuryDay
) : Destination {
    /**
     * With planId "p1" this yields "enable_reminders/p1/" plus injuryDay's toString, which the
     * composable parses back with InjuryDay.valueOf.
     */
    override val value: String
        get() = "enable_reminders/$planId/$injuryDay"
}
