/*
 * Drives the running session in the full app under Robolectric: a plan is created, the user is
 * moved past its first stage, and the run/walk routine is started. The main test starts the
 * foreground service from the intent the app issued and advances time frame by frame. It feeds GPS
 * fixes through the shadow location manager, then pauses, skips and ends the session, answers the
 * assessment and reads the saved summary. Other tests cover a denied location permission and
 * discarding on back. Helpers find nodes by text in the scene's unmerged semantics trees and tap
 * or hold them.
 */
package app.repetitions.events

import activityreport.activityReportKey
import activityreport.getAllReportsForActivity
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.container.AppContainer
import app.date.DateFormatter
import app.loadcontent.loadContent
import app.rehab.stages.AdvanceToNextStageContext
import app.rehab.stages.advanceToNextStage
import app.summary.SelleBexSummaryRoute
import app.navigation2.NavigationEvent
import app.running.summary.GetRunningSessionPerformanceSummaryContext
import app.running.summary.getRunningSessionPerformanceSummary
import app.running.summary.runningSessionSummaryKey
import app.tracking.runningsession.PlaybackStatus
import app.session.AppSupport
import app.session.saveLorraDor
import app.schedule2.InjuryDay
import createplan.CreatePlanViewModel
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.background.runningSession.RunningSessionService
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import report.Difficulty
import report.NextSessionDecision
import runningsession2.RunningSessionState

/**
 * The run/walk session from the return-to-running routine: the tracking screen with its foreground
 * service and the location fixes the host gives, and its ways out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RunningSessionTrackingTest {
    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Getters, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val routineId = RoutineId("rk-run-walk", 1)
    /**
     * Both are set by startOnRunnersKnee, which each test calls before using them.
     */
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen

    @Test
    fun aSessionStartedFromTheRoutineRunsInTheServiceCountsTheFixesAndEndsInTheAssessmentAndTheSummaryOfItsSplits() {
        // Without this grant, the app requests fine location instead, as the permission test
        // shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        startOnRunnersKnee()
        AppContainer.navigation.navigate(NavigationEvent.ZenveTro(routineId, AppSupport.graph.dateProvider.today()))
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // Remembered so the end of the test can check that closing the summary returns here.
        val routineRoute = route()
        tap(LocalizedStringsProvider.get().generic.startSession)
        assertEquals(RunningSessionTrackingNavSpec.uri, route())
        val strings = LocalizedStringsProvider.get()

        tap(strings.runningSession.notificationsResumeButton)
        // The service is built from the next intent the app started and is given a start command,
        // so it runs inside the test.
        val service = Robolectric.buildService(RunningSessionService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        // The count-down gives way to the warm-up walk by itself.
        frames(7_000)
        assertTrue(screen.texts().toString(), "Warm-up walk" in screen.texts())

        // Ten fixes 11.1 m apart, two seconds apart, at 5 m/s: 100 m.
        val start = System.currentTimeMillis()
        // Each fix's time is offset from the wall-clock start, and feedFix advances two seconds of
        // frames before each fix.
        repeat(10) { feedFix(48.0 + it * 0.0001, start + it * 2_000L) }
        frames(1_000)
        assertTrue(screen.texts().toString(), "100 m" in screen.texts())
        // The foreground notification's text is expected to end with the same distance.
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertTrue(notices.last().extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("100 m"))

        tap(strings.runningSession.notificationsPauseButton)
        frames(1_500)
        // The whole text list is captured, so any running timer would make the later comparison
        // fail.
        val pausedTime = screen.texts()
        assertTrue(pausedTime.toString(), strings.generic.paused in pausedTime)
        frames(1_500)
        // The list is unchanged after another 1.5 s, so nothing on screen advances while paused.
        assertEquals(pausedTime, screen.texts())
        tap(strings.runningSession.notificationsResumeButton)
        // Skipping needs a hold, not a tap: 1.5 s of holding moves from the warm-up to the first
        // of six laps.
        hold(strings.generic.holdToSkip, 1_500)
        assertTrue(screen.texts().toString(), "Lap 1/6" in screen.texts())

        tap(strings.runningSession.notificationsPauseButton)
        // Ending is held from the paused state, and for longer than the skip.
        hold(strings.generic.holdToEndSession, 2_500)
        screen.settle(quietMillis = 500, maxMillis = 5_000)
        // The route pattern is compared, with its argument placeholder, not the filled-in route.
        assertEquals("running_session_rehab_assessment/{routineIdKey}", route())

        // The finished session's splits are kept for its summary, newest first: the first run, then the warm-up with the fixes' 100 m.
        val summary = runBlocking { getRunningSessionPerformanceSummary(GetRunningSessionPerformanceSummaryContext(), routineId.activityId, AppSupport.graph.dateProvider.today()) }!!
        assertEquals(listOf(PlaybackStatus.SessionType.Run, PlaybackStatus.SessionType.WarmUp), summary.splitsPerformance.map { it.splitType })
        assertEquals(100, summary.splitsPerformance.last().splitDistanceMeters)
        // Kept to check the global time shown later on the summary screen.
        val totalSeconds = summary.splitsPerformance.sumOf { it.actualSplitDurationSeconds }

        // The assessment: the warning, the answers and the next session they choose.
        screen.tapOn(strings.assessment.warningProgressLossMainCta)
        screen.tapOn(strings.generic.no)
        screen.tapOn(strings.assessmentQuestionnaire.difficultyVeryEasy)
        screen.tapOn(strings.generic.continueLabel)
        assertTrue(screen.texts().toString(), strings.planNextSession.goUpSubtitle in screen.texts())

        // Saving stores the answers with the decision and opens the session's summary with its splits.
        screen.tapOn(strings.generic.save)
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        val report = runBlocking { getAllReportsForActivity(activityReportKey(routineId.activityId)) }.single() as ActivityReport.PhysicalActivityReport.V1
        assertEquals(listOf(false, Difficulty.VERY_EASY, NextSessionDecision.GO_UP), listOf(report.wasPainful, report.reportedDifficulty, report.nextSessionDecision))
        assertEquals(SelleBexSummaryRoute.uri, route())
        val texts = screen.texts()
        val summaryStrings = strings.selleBexSummary
        assertTrue(texts.toString(), texts.containsAll(listOf(summaryStrings.splitBlockTitleWarmUp, summaryStrings.splitBlockTitleRun, "100 m", strings.assessmentQuestionnaire.difficultyVeryEasy, summaryStrings.tipPainlessVeryEasy)))
        // The value is the text right after the label, formatted as minutes and seconds; for
        // example, 95 s shows as 01 : 35.
        assertEquals("%02d : %02d".format(totalSeconds / 60, totalSeconds % 60), texts[texts.indexOf(summaryStrings.globalTimeLabel) + 1])
        screen.tapOn(strings.generic.ok)
        screen.settle(quietMillis = 500, maxMillis = 5_000)
        // OK on the summary leads back to the routine screen the session was started from.
        assertEquals(routineRoute, route())
    }

    @Test
    fun refusingTheLocationPermissionShowsTheWarning() {
        // No permissions are granted here, so starting makes the activity request fine location.
        startOnRunnersKnee()
        AppContainer.navigation.navigate(NavigationEvent.StartSession(routineId))
        screen.settle(quietMillis = 500, maxMillis = 5_000)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The denial is delivered by calling the activity's result callback directly with the
        // request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.settle(quietMillis = 500, maxMillis = 5_000)
        // The settings are offered; the user stays.
        tap(LocalizedStringsProvider.get().generic.cancel)
        screen.settle(quietMillis = 500, maxMillis = 5_000)
        // Only the start of the warning text is matched.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("It's not possible to start the running session without precise location permission.") })
    }

    @Test
    fun backAsksToDiscardAndDiscardingLeavesWithoutASummary() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        startOnRunnersKnee()
        val before = route()
        AppContainer.navigation.navigate(NavigationEvent.StartSession(routineId))
        screen.settle(quietMillis = 500, maxMillis = 5_000)
        val strings = LocalizedStringsProvider.get()
        tap(strings.runningSession.notificationsResumeButton)
        // The session is resumed and left running briefly before back is pressed.
        frames(1_500)

        // Back pauses the session and shows the discard dialog instead of leaving.
        activity.onBackPressed()
        frames(1_000)
        val manager = AppSupport.graph.runningSessionManager.value
        assertTrue(manager.state is RunningSessionState.Paused)
        assertTrue(screen.texts().toString(), strings.runningSession.dialogDiscardMessage in screen.texts())
        tap(strings.generic.yes)
        screen.settle(quietMillis = 500, maxMillis = 5_000)
        assertEquals(before, route())
        // Discarding ends the session with the never-started reason, and nothing is stored under
        // today's summary key.
        assertEquals(RunningSessionState.Stopped(RunningSessionState.SessionEndReason.SessionNeverStarted), manager.state)
        val today = AppSupport.graph.dateProvider.today()
        assertNull(runBlocking { AppSupport.graph.preferences.getString(runningSessionSummaryKey(routineId.activityId, today)) })
    }

    /** The app started on the runner's-knee plan, on trial, with the GPS on and notifications allowed. */
    private fun startOnRunnersKnee() {
        // Default media info for any source, so the shadow media player can prepare the session's
        // audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Enables the GPS provider, the same provider feedFix's fixes come from.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        val graph = AppSupport.graph
        runBlocking {
            // The session settings use the metric system, so distances show in metres as the
            // assertions expect.
            saveLorraDor(LorraDor(false, false, true, MetricSystem.Metric))
            CreatePlanViewModel(InjuryDay.Today, "runners-knee").createPlan()
            // The trial start date is stored as today, in the app's date format.
            graph.preferences.storeString("start_trial_date", DateFormatter.format(graph.dateProvider.today()))
            loadContent()
            // The run/walk routines belong to the plan's second stage.
            advanceToNextStage(AdvanceToNextStageContext(), "rk-stage-1")
        }
    }

    /** A GPS fix [time] ms into the run, after two seconds of the host's clock. */
    private fun feedFix(latitude: Double, time: Long) {
        // The screen is advanced first, so each fix arrives two host seconds after the previous
        // one.
        frames(2_000)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            longitude = 2.0
            this.time = time
            speed = 5f
            accuracy = 5f
            // Taken from the host clock, which the frames have advanced.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Null when the controller has no current destination.
     */
    private fun route() = AppContainer.navigation.navigator.navController.currentDestination?.route

    /**
     * Renders whole frames only: millis is divided by the frame length and any remainder is
     * dropped, and each frame is closed once produced.
     */
    private fun frames(millis: Long) = repeat((millis / Screen.FRAME_MILLIS).toInt()) { screen.frame().close() }

    /**
     * Flattens each unmerged tree of every semantics owner depth-first and returns the first node
     * whose text list contains exactly text; throws if no node does.
     */
    private fun node(text: String): SemanticsNode {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    }

    private fun tap(text: String) {
        val center = node(text).boundsInRoot.center
        screen.tap(center.x, center.y)
        // Half a second of frames after each tap lets the UI react before the next lookup.
        frames(500)
    }

    /** Holds the control captioned [caption] (drawn just above it) for [millis]. */
    private fun hold(caption: String, millis: Long) {
        val bounds = node(caption).boundsInRoot
        // 60 px above the caption's top, where the held control is drawn.
        val point = Offset(bounds.center.x, bounds.top - 60f)
        // Press and release are sent as separate touch events with frames in between, so the
        // control sees a real hold.
        activity.scene!!.sendPointerEvent(PointerEventType.Press, point, type = PointerType.Touch)
        frames(millis)
        activity.scene!!.sendPointerEvent(PointerEventType.Release, point, type = PointerType.Touch)
        frames(1_000)
    }
}
