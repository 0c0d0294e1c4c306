package app.myactivities2

import app.graph.HttpClientFactory
import app.tracking3.CueRepository
import exakt.common.ExaktResult
import app.graph.Provider
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.loadcontent.loadContent
import app.localization.localizedStringsFor
import app.tracking3.AppConfig
import app.tracking3.Language
import app.tracking3.Region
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
import config.AppTarget
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun aUserWithAPlanSeesTodaysWorkoutsAndReadings() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val preferences = MemoryPreferences()
        val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = EnglishEurope,
            reminders = { ReminderScheduler(RuntimeEnvironment.getApplication()) })
        graph.remoteConfig.fetch()
        graph.firebaseSyncCallback = object : Provider<CueRepository> { override fun get() = UnpaidStore }
        graph.localizedStrings = localizedStringsFor("en")
        preferences.storeString("user_uuid", "user-1")
        preferences.storeString("selected_plan_id", "runners-knee")
        val today = graph.dateProvider.today()
        loadContent()
        // As starting the plan does: its first stage starts today.
        startStage(today, contentCache<Stage>().values().minBy { it.position }.id)
        today.persistCurrentDay()
        // Half an hour to train on each day of the week.
        setTortaLin(TortaLin(WeekDay.entries.map { DayPreference(it, TimeSlot.Slot30) }))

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
        assertEquals(strings.moreOptionsHeader, content.moreWorkouts!!.header)
        // The stage's readings, none read yet, the pinned one first.
        val readings = content.readingActivities!!.readingActivityItems
        assertEquals(listOf("reading-runners-knee", "reading-load"), readings.map { it.id })
        assertTrue(readings.none { it.isDone })
    }

    /** The store as it answers a user who bought nothing. */
    private object UnpaidStore : CueRepository {
        override suspend fun getSubscription() = ExaktResult.Success(null)
        override suspend fun restorePurchases() = ExaktResult.Success(null)
        override suspend fun purchaseSubscription(subscription: Subscription?, productId: String) = error("no purchase")
        override suspend fun getSubscriptionPlans(subscription: Subscription?, offeringId: String?, category: PlanCategory) = error("no plans")
    }

    private object EnglishEurope : AppConfig {
        override val appId = "test"
        override val buildNumber = 1
        override val region = Region.EU
        override val language = Language.EN
        override val target = AppTarget.DEV
        override fun getDate() = LocalDate(2024, 1, 1)
        override fun isInDebugMode() = false
        override fun enableDebugMode() {}
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
