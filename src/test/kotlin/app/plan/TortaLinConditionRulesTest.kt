package app.plan

import android.app.Application
import app.graph.JsonConfigurer
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import calendar.WeekDay
import exakt.mobile.schedule.DayPreference
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Plan
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schedule.TimeSlot

/** The checks of a week of time preferences, for the stand-in injury plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TortaLinConditionRulesTest {
    private fun check(vararg slots: Pair<WeekDay, TimeSlot>): List<Pair<String, Boolean>> = runBlocking {
        installTestGraph(MemoryPreferences()).localizedStrings = localizedStringsFor("en")
        val plan = Json(builderAction = JsonConfigurer).decodeFromString(
            Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
        )
        contentCache<Plan>().put(plan, plan.id)
        val week = WeekDay.entries.map { day -> DayPreference(day, slots.toMap()[day] ?: TimeSlot.Slot10) }
        TortaLinConditionRules.buildSchedule(week).map { it.message to it.isMet }
    }

    @Test
    fun twoLongDaysAndAHalfHourOneMustBeSpacedOverTheWeek() {
        check()
        val strings = LocalizedStringsProvider.get().tortaLin
        val (week, spacing) = strings.conditionTwo60One30MinDays to strings.conditionSpaceBetweenDaysInjury
        // Monday and Thursday long, Saturday half an hour: both met.
        assertEquals(listOf(week to true, spacing to true),
            check(WeekDay.MONDAY to TimeSlot.Slot60, WeekDay.THURSDAY to TimeSlot.Slot60, WeekDay.SATURDAY to TimeSlot.Slot30))
        // Long days side by side: the time is there, the spacing is not.
        assertEquals(listOf(week to true, spacing to false),
            check(WeekDay.MONDAY to TimeSlot.Slot60, WeekDay.TUESDAY to TimeSlot.Slot60, WeekDay.WEDNESDAY to TimeSlot.Slot30))
        // One long day: the week lacks its time, and the spacing is not asked for then.
        assertEquals(listOf(week to false, spacing to true),
            check(WeekDay.MONDAY to TimeSlot.Slot60, WeekDay.THURSDAY to TimeSlot.Slot30))
    }
}
