package app.jalnorel

import activityreport.activityReportKey
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.container.AppContainer
import app.graph.JsonConfigurer
import app.navigation2.NavigationEvent
import app.session.AppSupport
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A reading that offers "mark as read", opened through the app's NavHost. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ReadingActivityDetailsTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun markingTheReadingAsReadStoresItsReportAndGoesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // The stub path is relative to the test's working directory.
        val plan = Json(builderAction = JsonConfigurer).decodeFromString(
            Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
        )
        // The cast assumes the stub plan is a rehab plan; any other training plan type makes this
        // line throw.
        val reading = (plan.trainingPlan as TrainingPlan.Rehab).sortedStages[0].activities.filterIsInstance<Activity.Reading>().first()
        // The navigation event below carries only the reading's id, so the reading goes into the
        // activity cache under that id first.
        contentCache<Activity>().put(reading, reading.id)
        val navController = AppContainer.navigation.navigator.navController
        // Kept so the last assertion can check that marking as read leaves the details screen.
        val before = navController.currentDestination?.route

        AppContainer.navigation.navigate(NavigationEvent.JalnoRel(reading.id, showMarkAsRead = true))
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        assertEquals(ReadingActivityDetailsRoute.uri, navController.currentDestination?.route)
        val markRead = LocalizedStringsProvider.get().jalnoRel.markRead
        assertTrue(screen.texts().containsAll(listOf(reading.title, markRead)))

        // Depth-first search over the unmerged tree that returns the first node whose text equals
        // the mark-as-read label, or null when no node in the subtree has it.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == markRead } == true } ?: node.children.firstNotNullOfOrNull(::find)
        // Takes the first semantics owner whose tree holds the label and taps at the centre of the
        // node's bounds; firstNotNullOf throws if no owner holds it.
        val button = activity.scene!!.semanticsOwners.firstNotNullOf { find(it.unmergedRootSemanticsNode) }.boundsInRoot.center
        screen.tap(button.x, button.y)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // A stored string under the reading's report key shows that the report was written.
        assertNotNull(runBlocking { AppSupport.graph.preferences.getString(activityReportKey(reading.id)) })
        assertEquals(before, navController.currentDestination?.route)
    }
}
