/*
 * Checks the free-trial teaser's view model against a test graph with in-memory preferences and a
 * recording analytics backend. The trial length comes from the stored trial_duration_days
 * preference and shows in the title. Running the call to action stores today's date as
 * start_trial_date, records a start_trial event and leaves an active persisted trial. The main
 * looper is idled so the state is loaded before it is read.
 */
package garrero

import app.analytics.tracking.RecordingBackend
import android.os.Looper
import app.analytics.tracking.AnalyticsProvider
import app.date.DateFormatter
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.schedule2.InjuryDay
import app.session.AppSupport
import app.trial.getPersistedTrial
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import teaser.TeaserAction

/** The free-trial teaser: its call to action creates the plan and starts the trial today. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GarreRoScreenViewModelTest {
    /**
     * Keeps the events sent to this provider, so the test can look for start_trial after the
     * action.
     */
    private val firebase = RecordingBackend(AnalyticsProvider.Firebase)

    @Test
    fun theTeasersCallToActionStartsTheTrial() = runBlocking {
        val preferences = MemoryPreferences()
        // Stored before the graph is installed, so the title already reads 7 days.
        preferences.storeString("trial_duration_days", "7")
        installTestGraph(preferences, backends = listOf(firebase)).localizedStrings = localizedStringsFor("en")

        val viewModel = GarreRoScreenViewModel(InjuryDay.Yesterday, "knee")
        shadowOf(Looper.getMainLooper()).idle()
        val content = viewModel.state.value!!
        assertEquals("Try 7 days for free", content.title)
        assertEquals(TeaserAction.CreatePlan("knee", InjuryDay.Yesterday), content.callToAction.action)

        viewModel.loadAction()
        val today = AppSupport.graph.dateProvider.today()
        // The date is stored in DateFormatter's format, so it is compared with today formatted the
        // same way.
        assertEquals(DateFormatter.format(today), preferences.values["start_trial_date"])
        assertTrue(firebase.events.contains("start_trial"))
        assertTrue(getPersistedTrial()!!.isActive)
    }
}
