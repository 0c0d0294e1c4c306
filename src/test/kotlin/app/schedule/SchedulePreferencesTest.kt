package app.schedule

import androidx.lifecycle.ViewModelProvider
import app.container.AppContainer
import app.date.DateFormatter
import app.myweek.ActivityDaySection
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import activity.BaseActivity
import app.myweek.WeekSchedulesContentContext
import app.myweek.getWeekSchedulesContent
import app.navigation2.NavigationEvent
import app.schedule2.InjuryDay
import app.session.AppSupport
import calendar.WeekDay
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.schedule.getTortaLin
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schedule.TimeSlot

/** The schedule preferences of a started prevention plan, opened through the app's NavHost during a trial. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SchedulePreferencesTest {
    @get:Rule
    val backend = StandInBackendRule()

    private val strings get() = LocalizedStringsProvider.get().tortaLin

    /** Taps the [nth] node that shows [text] (-1: the last, as in a sheet over the screen). */
    private fun Screen.tapOn(activity: BaseActivity, text: String, nth: Int) {
        val nodes = activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        nodes[if (nth < 0) nodes.size + nth else nth].boundsInRoot.center.let { tap(it.x, it.y) }
        settle(quietMillis = 1000)
    }

    /** Gives [day] (its narrow name, the [nth] one shown) the time [minutes] in its day-options sheet. */
    private fun Screen.setTime(activity: BaseActivity, day: String, nth: Int, minutes: Int) {
        tapOn(activity, day, nth)
        tapOn(activity, "$minutes min", -1)
        tapOn(strings.buttonSave)
    }

    @Test
    fun savingValidPreferencesRegeneratesTheNextWeekAndAnUnmetCheckKeepsThemUnsaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        runBlocking {
            AppSupport.graph.remoteConfig.fetch()
            AppSupport.graph.preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today()))
            CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
        }
        fun nextWeekWorkoutDays() = runBlocking { WeekSchedulesContentContext().getWeekSchedulesContent() }
            .nextWeekPage.days.filterValues { it is ActivityDaySection }.keys
        val saved = runBlocking { getTortaLin() }.dayPreferencesList.associate { it.weekDay to it.selectedTimeSlot }
        val navController = AppContainer.navigation.navigator.navController
        val before = navController.currentDestination?.route

        AppContainer.navigation.navigate(NavigationEvent.TortaLin2)
        screen.settle(quietMillis = 1000, maxMillis = 20_000)
        assertEquals(ScheduleConfig.uri, navController.currentDestination?.route)
        val viewModel = ViewModelProvider.create(navController.currentBackStackEntry!!)[TortaLinViewModel::class]
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(strings.title, strings.checksTitle, strings.conditionTwo60One30MinDays)))
        assertEquals(WeekDay.entries.map { "${saved.getValue(it).minutes} min" }.sorted(), screen.texts().filter { it.endsWith(" min") }.sorted())
        assertEquals(listOf(true, true), viewModel.state.value!!.conditionItems.map { it.isMet })
        assertEquals(setOf(WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.THURSDAY, WeekDay.SATURDAY), nextWeekWorkoutDays())

        // Tuesday and Thursday lose their hour: the week lacks its 2 long days, the check shows
        // unmet and update does nothing.
        screen.setTime(activity, "T", 0, 0)
        screen.setTime(activity, "T", 1, 0)
        assertEquals(listOf(false, true), viewModel.state.value!!.conditionItems.map { it.isMet })
        screen.tapOn(strings.buttonUpdate)
        assertEquals(ScheduleConfig.uri, navController.currentDestination?.route)
        assertEquals(saved, runBlocking { getTortaLin() }.dayPreferencesList.associate { it.weekDay to it.selectedTimeSlot })

        // Tuesday gets its hour back and Friday half an hour: all checks are met, and the update
        // stores the week and regenerates the next one from it.
        screen.setTime(activity, "T", 0, 60)
        screen.setTime(activity, "F", 0, 30)
        assertEquals(listOf(true, true), viewModel.state.value!!.conditionItems.map { it.isMet })
        screen.tapOn(strings.buttonUpdate)
        // The "updating" loading stays at least 3 seconds, then the update's flash shows and the
        // screen goes back.
        val deadline = System.currentTimeMillis() + 30_000
        while (strings.notificationMessage !in screen.texts() && System.currentTimeMillis() < deadline) screen.frame()
        assertTrue(screen.texts().toString(), strings.notificationMessage in screen.texts())
        screen.settle(quietMillis = 1000, maxMillis = 20_000)
        assertEquals(before, navController.currentDestination?.route)
        val expected = saved + mapOf(WeekDay.THURSDAY to TimeSlot.Slot0, WeekDay.FRIDAY to TimeSlot.Slot30)
        assertEquals(expected, runBlocking { getTortaLin() }.dayPreferencesList.associate { it.weekDay to it.selectedTimeSlot })
        // The next week is regenerated: Thursday, now without time, holds no workout, and Friday does.
        assertEquals(setOf(WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.FRIDAY, WeekDay.SATURDAY), nextWeekWorkoutDays())

        // Reset to default, once confirmed, shows the plan's default week; cancel leaves it unsaved.
        AppContainer.navigation.navigate(NavigationEvent.TortaLin2)
        screen.settle(quietMillis = 1000, maxMillis = 20_000)
        screen.tapOn(strings.buttonReset)
        screen.tapOn(strings.resetButtonConfirm)
        // The confirm shows its progress and success before the sheet closes.
        screen.settle(quietMillis = 4000, maxMillis = 20_000)
        assertEquals(listOf("0 min", "0 min", "0 min", "60 min", "60 min", "60 min", "30 min"), screen.texts().filter { it.endsWith(" min") })
        screen.tapOn(strings.buttonCancel)
        assertEquals(before, navController.currentDestination?.route)
        assertEquals(expected, runBlocking { getTortaLin() }.dayPreferencesList.associate { it.weekDay to it.selectedTimeSlot })
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
