/*
 * Exercises the home screen's activities, the home prompts, the list of additional workouts and
 * the week tab against content that loadContent fetches from a BackendStandIn server. The
 * companion starts that server once before the class's tests and stops it after them. Before each
 * test, startThePlan installs a graph with in-memory preferences, fetches remote config, stores a
 * user and the runners-knee plan, loads content, starts the lowest-positioned stage today,
 * persists the day and gives every weekday a 30-minute slot. The store callback is UnpaidStore, so
 * the user has no subscription, which the prompt and locked-day assertions rely on.
 */
package app.myactivities2

import activity.status.WorkoutStatus
import app.graph.AppGraph
import app.graph.HttpClientFactory
import app.home.moreworkouts.WorkoutsBlockContentContext
import app.home.moreworkouts.getAdditionalWorkouts
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import app.tracking3.CueRepository
import exakt.common.ExaktResult
import home.prompt.ClearAppEventContext
import home.prompt.GetHomePromptContext
import home.prompt.HomePromptState
import home.prompt.clearAppEvent
import home.prompt.getHomePrompt
import app.graph.Provider
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.loadcontent.LoadContentTest
import app.loadcontent.loadContent
import app.localization.localizedStringsFor
import app.trainingplan.persistCurrentDay
import app.schedule.storage.setTortaLin
import app.stage.startStage
import calendar.WeekDay
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLin
import schedule.TimeSlot
import backend.BackendStandIn
import reminders3.ReminderScheduler
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.stage.Stage
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import app.graph.awaitOnMain
import dates.compareTo
import app.myweek.InfoItem
import app.myweek.WeekSchedulesContentContext
import app.myweek.getMyWeekContent
import app.date.DateFormatter
import app.myweek.state.MyWeekViewStateContext
import app.premium.model.MyWeekDay
import app.premium.ui.MyWeekDayListView
import activity.BaseActivity
import content.Screen
import content.setContent
import org.robolectric.Robolectric
import app.weekpicker.WeekViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import re.BlockContent
import subscription.PlanCategory
import subscription.Subscription

/** The home screen's activities for a user who started the runner's knee plan of the stand-in content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyActivitiesContentTest {

    /**
     * Replaced in startThePlan before each test; tests read today's date, preferences and
     * localized strings from it.
     */
    private lateinit var graph: AppGraph

    @Before
    fun startThePlan() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val preferences = MemoryPreferences()
        graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = LoadContentTest.EnglishEurope,
            reminders = { ReminderScheduler(RuntimeEnvironment.getApplication()) })
        graph.remoteConfig.fetch()
        // UnpaidStore answers the subscription and restore lookups with no subscription, so the
        // user counts as having bought nothing.
        graph.firebaseSyncCallback = object : Provider<CueRepository> { override fun get() = UnpaidStore }
        graph.localizedStrings = localizedStringsFor("en")
        preferences.storeString("user_uuid", "user-1")
        preferences.storeString("selected_plan_id", "runners-knee")
        loadContent()
        // minBy picks the stage with the smallest position and throws NoSuchElementException if
        // loading left the Stage cache empty.
        val today = graph.dateProvider.today()
        // As starting the plan does: its first stage starts today.
        startStage(today, contentCache<Stage>().values().minBy { it.position }.id)
        today.persistCurrentDay()
        // Half an hour to train on each day of the week.
        setTortaLin(TortaLin(WeekDay.entries.map { DayPreference(it, TimeSlot.Slot30) }))
    }

    @Test
    fun aUserWithAPlanSeesTodaysWorkoutsAndReadings() = runBlocking {
        val today = graph.dateProvider.today()

        val content = getMyActivitiesContent(GetMyActivitiesContentContext())

        val strings = graph.localizedStrings.dashboard
        assertEquals(strings.header, content.header)
        assertEquals(today.dayOfMonth.toString(), content.todayHeader.dayNumber)
        // Today's block follows the week the app scheduled: the plan's workouts, or a rest day.
        val planActivities = contentCache<Stage>().values().flatMap { it.activities }.map { it.title }
        when (val workouts = content.workoutsForToday) {
            is BlockContent.ActivityDay -> assertTrue(workouts.physicalActivityItems.all { it.title in planActivities })
            is BlockContent.RestDay -> assertEquals(strings.restDayTitle, workouts.title)
        }
        // moreWorkouts and readingActivities are nullable; the !! fails the test with a
        // NullPointerException when either block is missing.
        assertEquals(strings.moreOptionsHeader, content.moreWorkouts!!.header)
        // The stage's readings, none read yet, the pinned one first.
        val readings = content.readingActivities!!.readingActivityItems
        assertEquals(listOf("reading-runners-knee", "reading-load"), readings.map { it.id })
        // The id order is checked exactly, so a different sort fails the test even if both
        // readings are present.
        assertTrue(readings.none { it.isDone })
    }

    @Test
    fun theHomePromptsTheExpiredNoticeThenTheSurveyEachUntilDismissed() = runBlocking {
        // With no subscription the first prompt is the expired notice; each clearAppEvent
        // dismisses the current prompt, so the survey comes next and then nothing (null).
        val prompt = getHomePrompt(GetHomePromptContext())
        // The cast throws ClassCastException if another prompt comes first.
        assertEquals(graph.localizedStrings.expiredBottomsheet.limitedAccessTitle, (prompt as HomePromptState.SubscriptionExpired).content.limitedAccessTitle)
        clearAppEvent(ClearAppEventContext())
        assertTrue(getHomePrompt(GetHomePromptContext()) is HomePromptState.MarketingSurvey)
        clearAppEvent(ClearAppEventContext())
        assertNull(getHomePrompt(GetHomePromptContext()))
    }

    @Test
    fun moreWorkoutsAreTheMissedOnesOfTheStageAndTodaysThatAreNotDueLaterThisWeek() = runBlocking {
        val stages = contentCache<Stage>().values().sortedBy { it.position }
        // Takes the first two physical activities of the first stage and throws if it has fewer
        // than two; missed is scheduled on Monday and today on Wednesday.
        val (missed, today) = stages[0].activities.filterIsInstance<Activity.Physical>()
        // The second stage's physical activities that are not in the first stage: otherStage is
        // scheduled on Monday, and dueLater on Wednesday and again on Friday.
        val (otherStage, dueLater) = stages[1].activities.filterIsInstance<Activity.Physical>().filter { it !in stages[0].activities }
        val wednesday = LocalDate(2024, 3, 6)
        // The week of Monday 4 to Friday 8 March 2024 with Tuesday as a rest day; it is keyed by
        // weekday, and Thursday and the weekend have no entry.
        val week = WeekSchedule2(0L, 1, listOf(
            ScheduledDay.ActivityDay(WeekDay.MONDAY, LocalDate(2024, 3, 4), listOf(missed, otherStage)),
            ScheduledDay.RestDay(WeekDay.TUESDAY, LocalDate(2024, 3, 5)),
            ScheduledDay.ActivityDay(WeekDay.WEDNESDAY, wednesday, listOf(today, dueLater)),
            ScheduledDay.ActivityDay(WeekDay.FRIDAY, LocalDate(2024, 3, 8), listOf(dueLater)),
        ).associateBy { it.weekDay }, WeekSchedule2.Source.FreshCreation)
        // Every activity reports MISSED and the first stage is current, so the expected list is
        // missed then today; otherStage is left out as it belongs to the other stage, and dueLater
        // because Friday, after Wednesday, still has it.
        val context = WorkoutsBlockContentContext(
            today = wednesday,
            currentWeekSchedule = { week },
            activityStatus = { _, _ -> WorkoutStatus.MISSED },
            currentStage = { stages[0] },
        )
        // Activities are compared by id, in order.
        assertEquals(listOf(missed, today).map { it.id }, context.getAdditionalWorkouts().map { it.id })
    }

    /**
     * A 3000dp-tall screen lets the list lay out every day of the week, so each day number shows
     * up among the texts.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun theWeekTabShowsThisWeeksDaysLockedUntilBoughtAndPicksOtherWeeks() = runBlocking {
        val week = WeekViewModel(MyWeekViewStateContext())
        // update is launched on Dispatchers.IO and not joined; the result is read through
        // awaitOnMain from scheduleState.
        GlobalScope.launch(Dispatchers.IO) { week.update() }
        val content = awaitOnMain { week.scheduleState.value }
        val today = graph.dateProvider.today()
        val current = content.currentWeekPage
        // After loading, the current week is the selected one.
        assertEquals(current, week.selectedWeekState.value)
        // The last three week numbers are the current week and the two after it, for example 10,
        // 11 and 12 when the current week is 10.
        assertEquals(listOf(1, 2, 3).map { current.weekNumber + it - 1 }, content.weekNumbers.takeLast(3))
        val days = current.days.values
        // single throws unless today appears exactly once among the week's days.
        assertEquals(MyWeekDay.DayKind.TODAY, days.single { it.date == today }.kind)
        assertTrue(days.filter { it.date < today }.all { it.kind == MyWeekDay.DayKind.PAST })
        // The list (here tall enough for the whole week) shows the days in date order, the week's Sunday first.
        val list = Screen(Robolectric.buildActivity(BaseActivity::class.java).setup().get().apply { setContent { MyWeekDayListView(current) {} } })
        list.settle(quietMillis = 500)
        // Only the texts made of digits, the day-of-month labels, are kept and compared with the
        // days sorted by date.
        assertEquals(days.sortedWith { a, b -> a.date.compareTo(b.date) }.map { it.date.dayOfMonth.toString() }, list.texts().filter { it.all(Char::isDigit) })
        // Nothing bought and no trial: each activity shows only the subscribe note and its button.
        val strings = graph.localizedStrings.weekSchedule
        val activities = days.filterIsInstance<MyWeekDay.Events>().flatMap { it.activities }
        // Without this check the all below would pass on a week with no activities.
        assertTrue(activities.isNotEmpty())
        // Every activity must be locked, carry exactly the subscribe note, and have a subscribe
        // button labelled with the subscribe string.
        assertTrue(activities.all { it.isLocked && it.infoItems == listOf(InfoItem.Locked(strings.subscribeInfo)) && it.subscribeCta?.label == strings.subscribe })
        // The week after next has no page yet (the screen shows its placeholder); the next one has.
        week.onNewWeekSelected(current.weekNumber + 2)
        assertNull(week.selectedWeekState.value)
        week.onNewWeekSelected(current.weekNumber + 1)
        assertEquals(content.nextWeekPage, week.selectedWeekState.value)
    }

    @Test
    fun aTrialStartedTodayUnlocksTodaysDayOnTheWeekTabButNotTheDaysBefore() = runBlocking {
        val today = graph.dateProvider.today()
        // The trial start date is stored in the format DateFormatter writes; the content is built
        // after it, so it sees the trial.
        graph.preferences.storeString("start_trial_date", DateFormatter.format(today))
        val days = getMyWeekContent(WeekSchedulesContentContext()).currentWeekPage.days.values
        val strings = graph.localizedStrings.weekSchedule
        // A local helper: an activity day counts as locked when each activity is locked and offers
        // a subscribe button, and a Cta day when it is flagged locked and shows only the subscribe
        // note.
        fun MyWeekDay.locked() = when (this) {
            is MyWeekDay.Events -> activities.all { it.isLocked && it.subscribeCta != null }
            is MyWeekDay.Cta -> locked && restInfos == listOf(InfoItem.Locked(strings.subscribeInfo))
        }
        assertTrue(days.filter { it.date < today }.all { it.locked() })
        // Today's activities must be unlocked, without a subscribe button, and lead with an
        // explanation; if today is a Cta day, it must show only the not-started explanation.
        when (val day = days.single { it.date == today }) {
            is MyWeekDay.Events -> assertTrue(day.activities.all { !it.isLocked && it.subscribeCta == null && it.infoItems.first() is InfoItem.Explanation })
            is MyWeekDay.Cta -> assertEquals(listOf(InfoItem.Explanation(strings.restDayNotStarted)), day.restInfos)
        }
    }

    companion object {
        /**
         * Shared by all tests of the class, unlike the graph, which each test installs anew.
         */
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

/** The store as it answers a user who bought nothing. */
object UnpaidStore : CueRepository {
    /**
     * Both lookups succeed with null, meaning no subscription; purchasing and listing plans call
     * error, so a test that reaches them fails with IllegalStateException.
     */
    override suspend fun getSubscription() = ExaktResult.Success(null)
    override suspend fun restorePurchases() = ExaktResult.Success(null)
    override suspend fun purchaseSubscription(subscription: Subscription?, productId: String) = error("no purchase")
    override suspend fun getSubscriptionPlans(subscription: Subscription?, offeringId: String?, category: PlanCategory) = error("no plans")
}
