/*
 * Formats the weekly workouts message from the completed and scheduled counts, using English
 * strings and a name lambda that returns the same name for any id.
 */
package app.weeklyprogress

import app.domain.activities.ActivityWeeklyStatus
import app.localization.localizedStringsFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The weekly progress message: all done when the completed workouts reach the scheduled ones, else the count. */
class WeeklyProgressMessageTest {
    private val context = GetWeeklyProgressMessageContext(localizedStringsFor("en")) { "Leg strength" }

    @Test
    fun theMessageFollowsTheWorkoutsCompletedOfThoseScheduled() = runBlocking {
        assertEquals(
            "You completed 1 out of 3 Leg strength workouts this week.",
            context.getScheduledWorkoutsMessage(ActivityWeeklyStatus(1, 3), "prev-leg"),
        )
        assertEquals(
            "You're doing great! You completed all your Leg strength workouts this week.",
            context.getScheduledWorkoutsMessage(ActivityWeeklyStatus(3, 3), "prev-leg"),
        )
        // With no time left in the week, the message says the workouts start next week instead.
        assertEquals(
            "Your Leg strength workouts will start next week.",
            getNoTimeInWeekMessage(context, "prev-leg"),
        )
    }
}
