/*
 * Checks getNotRestedWarning, which warns when a physical activity starts too soon after the same
 * workout, using the rk-strength-1 activity of the runners-knee plan. weeks() builds plan weeks 1
 * and 2 with that activity on chosen days. notRested() wires those weeks through
 * GetSchedulesForActivityRestDaysContext and GetNotRestedWarningContext. In that context every
 * date and activity report the same status.
 */
package activity.warning

import activity.status.WorkoutStatus
import app.common.dayOfWeek
import app.common.plusDays
import app.date.DateFormatter
import app.graph.JsonConfigurer
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RestWarningTest {
    private val plan = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury
    /**
     * first throws if the id is missing, and the cast throws if the activity is not Physical.
     */
    private val strength = plan.trainingPlan.sortedStages.flatMap { it.activities }.first { it.id == "rk-strength-1" } as Activity.Physical
    private val planStart = LocalDate(2024, 3, 6)
    private val today = LocalDate(2024, 3, 6)

    /** Plan weeks 1 and 2 (from Sunday 3 March), with [strength] on the given days. */
    private fun weeks(vararg strengthDays: LocalDate) = (1..2).associateWith { n ->
        val days = (0 until 7).map { LocalDate(2024, 3, 3).plusDays(7 * (n - 1) + it) }.associate { date ->
            date.dayOfWeek() to if (date in strengthDays) ScheduledDay.ActivityDay(date.dayOfWeek(), date, listOf(strength))
            else ScheduledDay.RestDay(date.dayOfWeek(), date)
        }
        // The map key n is also the schedule's week number: week 1 covers 3–9 March and week 2
        // covers 10–16 March.
        WeekSchedule2(0, n, days, WeekSchedule2.Source.Persistence)
    }

    /**
     * completed sets the one status every date reports, either COMPLETED or NOT_STARTED.
     */
    private fun notRested(on: LocalDate, weeks: Map<Int, WeekSchedule2>, completed: Boolean = false) = runBlocking {
        // Week numbers come from weeksBetween(date, planStart): 3–9 March give 1, 10–16 March give
        // 2, and any other week finds no schedule.
        val schedules = GetSchedulesForActivityRestDaysContext({ weeks[it] }, { DateFormatter.weeksBetween(it, planStart) })
        val context = GetNotRestedWarningContext(
            today,
            { listOf(it) },
            { _, _ -> if (completed) WorkoutStatus.COMPLETED else WorkoutStatus.NOT_STARTED },
            { date, activity -> schedules.getSchedulesForActivityRestDays(activity, date) },
        )
        getNotRestedWarning(context, strength, on)
    }

    @Test
    fun startingWithinTheRestDaysAfterTheSameWorkoutWarns() {
        // With strength on Tuesday 5 March marked completed, starting on Wednesday 6 March warns.
        // When 5 March is not completed there is no warning, nor for Thursday 7 March.
        assertEquals(RestWarning.NotRestedWarning("rk-strength-1", 1, 1), notRested(today, weeks(LocalDate(2024, 3, 5)), completed = true))
        assertNull(notRested(today, weeks(LocalDate(2024, 3, 5))))
        assertNull(notRested(LocalDate(2024, 3, 7), weeks(LocalDate(2024, 3, 5))))
    }

    @Test
    fun theRestDaysReachBackIntoThePreviousWeekAndFutureDaysCountAsScheduled() {
        // Strength only on Saturday 9 March in week 1, started on Sunday 10 March in week 2. The
        // lookup must reach back across the week boundary, and 9 March lies after today, so it
        // counts although its status is NOT_STARTED.
        val saturdayBefore = weeks(LocalDate(2024, 3, 9))
        assertEquals(RestWarning.NotRestedWarning("rk-strength-1", 1, 1), notRested(LocalDate(2024, 3, 10), saturdayBefore))
    }
}
