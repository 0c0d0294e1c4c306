/*
 * Seeds a recorded run/walk session into the app's storage, then opens its summary through a
 * navigation event and checks the route, the texts shown and that the OK button navigates away.
 * The plan JSON is decoded from the stub content, and its physical routines are put in the Routine
 * cache before navigating. The metric setting, the activity report and the serialized performance
 * summary go into preferences inside runBlocking, so all of them are in place when the summary
 * screen first reads them. The date and the routine name tie the stored report and summary to the
 * event.
 */
package app.summary

import activityreport.persistActivityReport
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cache.Cache
import app.container.AppContainer
import app.graph.JsonConfigurer
import app.navigation2.NavigationEvent
import app.running.summary.runningSessionSummaryKey
import app.session.AppSupport
import app.session.saveLorraDor
import app.tracking.runningsession.PlaybackStatus.SessionType
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionSplitPerformance
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.Difficulty
import report.NextSessionDecision

/** After a run/walk session its summary route shows the recorded answers, the tip and the splits; its button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SelleBexSummaryRouteTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theSummaryOfARecordedSessionShowsItsTipAndClosesWithItsButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        val graph = AppSupport.graph
        // Decoded with the app's own Json configuration; the cast fails the test if the stub file
        // holds a plan of another kind.
        val plan = Json(builderAction = JsonConfigurer).decodeFromString(
            Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
        ) as Injury
        @Suppress("UNCHECKED_CAST")
        val routines = graph.cacheRegistry.caches.getValue(Routine::class) as Cache<Routine>
        // Each routine of every stage's Physical activities is stored under the key of its id;
        // other activity kinds are filtered out.
        plan.trainingPlan.sortedStages.flatMap { it.activities }.filterIsInstance<Activity.Physical>()
            .forEach { physical -> physical.routines.forEach { routines.put(it, it.id.toKey()) } }
        val date = LocalDate(2024, 5, 28)
        val routineId = RoutineId("rk-run-walk", 1)
        val split = RunningSessionSplitPerformance.SelleBex(SessionType.CoolDown, null, 0, 600, 600, 600, 1000, 1000, 600)
        runBlocking {
            saveLorraDor(LorraDor(true, true, true, MetricSystem.Metric))
            persistActivityReport(
                ActivityReport.PhysicalActivityReport.V1("rk-run-walk", date, 1, true, Difficulty.EASY, NextSessionDecision.STAY),
                graph.preferences,
            )
            // The summary is stored as JSON under the key built from the routine name and the
            // date, the same pair the report above carries.
            graph.preferences.storeString(
                runningSessionSummaryKey("rk-run-walk", date),
                Json.encodeToString(RunningSessionPerformanceSummary.serializer(), RunningSessionPerformanceSummary(routineId, date, listOf(split))),
            )
        }

        // Back navigation is disabled, so the OK button below is the way off this route that the
        // test exercises.
        AppContainer.navigation.navigate(NavigationEvent.SelleBexSummary(routineId, date, isBackNavigationEnabled = false))
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        val navController = AppContainer.navigation.navigator.navController
        assertEquals(SelleBexSummaryRoute.uri, navController.currentDestination?.route)
        val strings = LocalizedStringsProvider.get()
        val texts = screen.texts()
        // The test expects the stored EASY report to select this tip, and the CoolDown split to
        // show its block title.
        assertTrue(strings.selleBexSummary.tipPainfulEasy in texts)
        assertTrue(strings.selleBexSummary.splitBlockTitleCoolDown in texts)

        // Walks every semantics owner's unmerged tree and takes the first node whose text list
        // contains the localized OK label.
        val button = activity.scene!!.semanticsOwners.flatMap { all(it.unmergedRootSemanticsNode) }
            .first { strings.generic.ok in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        val center = button.boundsInRoot.center
        screen.tap(center.x, center.y)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // Only the route leaving the summary is checked, not which destination follows it.
        assertNotEquals(SelleBexSummaryRoute.uri, navController.currentDestination?.route)
    }

    /**
     * Depth-first, parent before children, so the flattened list holds the whole tree from this
     * node down.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
}
