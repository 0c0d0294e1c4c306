/*
 * Generates the first week of a prevention plan decoded from the bundled injury-prevention content
 * and checks which activities land on each day. generate installs a fresh graph over in-memory
 * preferences and builds the plan's scheduling groups. It then makes a GenerateWeekScheduleContext
 * whose today and first plan day are the same Wednesday and whose time preferences are the plan's
 * default legacy ones. Finally it asks generateWeekSchedule for week 1 as a first generation. The
 * test reduces each generated day to the ids of its physical activities before comparing.
 */
package app.schedule2

import android.app.Application
import app.graph.JsonConfigurer
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import calendar.WeekDay
import exakt.mobile.schedule.getDefaultLegacyTortaLin
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeekScheduleGeneratorTest {
    private val plan = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/injury-prevention.json").readText(),
    ) as Prevention.V2
    private val wednesdayStart = LocalDate(2024, 3, 6)

    private fun generate(): WeekSchedule2 = runBlocking {
        installTestGraph(MemoryPreferences())
        val trainingPlan = plan.trainingPlan as TrainingPlan.Prevention
        // Two of these lambdas throw when called and one returns null, so the test fails if
        // building the prevention groups needs stages or the v1 path.
        val groups = CreateGroupsForSchedulingContext(trainingPlan, { error("no stages") }, { null }, { error("no v1") })
        val ctx = GenerateWeekScheduleContext(
            today = wednesdayStart,
            getGroups = { getGroupsForPrevention(groups, trainingPlan) },
            getTortaLin = { getDefaultLegacyTortaLin({ plan.id }, { plan }) },
            getFirstDayOfPlan = { wednesdayStart },
        )
        generateWeekSchedule(ctx, 1, wednesdayStart, StageChangeTrigger.FIRST_GENERATION, null, null, false)
    }

    @Test
    fun theFirstWeekFillsTheTimeOfEachDayWithinEachActivitysWeeklyCountAndRest() {
        val week = generate()
        // A day that is not a ScheduledDay.ActivityDay, or has no physical activities, maps to an
        // empty list, so free days compare against emptyList().
        val days = week.days.mapValues { (_, day) ->
            (day as? ScheduledDay.ActivityDay)?.physicalActivities?.map { it.id }.orEmpty()
        }
        // Plan weeks run Sunday to Saturday; today (Wednesday) and the zero-minute days stay free,
        // core and leg keep a day of rest between them, and mobility fills what time is left.
        assertEquals(LocalDate(2024, 3, 3), week.days.getValue(WeekDay.SUNDAY).date)
        assertEquals(
            mapOf(
                WeekDay.MONDAY to emptyList(),
                WeekDay.TUESDAY to listOf("prev-core", "prev-leg", "prev-mobility"),
                WeekDay.WEDNESDAY to emptyList(),
                WeekDay.THURSDAY to listOf("prev-core", "prev-leg", "prev-mobility"),
                WeekDay.FRIDAY to emptyList(),
                WeekDay.SATURDAY to listOf("prev-mobility"),
                WeekDay.SUNDAY to listOf("prev-core", "prev-leg", "prev-mobility"),
            ),
            days,
        )
        assertEquals(WeekSchedule2.Source.FreshCreation, week.source)
    }
}
