/*
 * Builds the upgrade presenter against a test graph whose only analytics backend records events.
 * It sends a first update and then a refresh update, and waits for the state to be published. It
 * then checks the two levels offered, in order, and that the impression was tracked once across
 * both updates.
 */
package app.ui.permission

import app.analytics.tracking.RecordingBackend
import android.os.Looper
import app.analytics.tracking.AnalyticsProvider
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.upgrade.UpgradeSubscriptionViewStateContext
import app.viewstate.UpdateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import subscription3.ContentLevel
import ui.architecture.AndroidScreenScope

/** The upgrade paywall's first page: the access levels to compare, shown once per view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionPresenterTest {
    private val firebase = RecordingBackend(AnalyticsProvider.Firebase)

    @Test
    fun theUpgradeInfoOffersFullAccessOverPreventionAndIsTrackedOnce() {
        // English strings are set on the installed graph before the presenter is created.
        installTestGraph(MemoryPreferences(), backends = listOf(firebase)).localizedStrings = localizedStringsFor("en")
        val presenter = PermissionPresenter(AndroidScreenScope(CoroutineScope(Dispatchers.Main)), UpgradeSubscriptionViewStateContext())

        presenter.onUpdate(UpdateType.FirstUpdate)
        presenter.onUpdate(UpdateType.RefreshUpdate)
        // Dispatchers.Main runs on Robolectric's main looper, which only advances when idled, so
        // each try idles it; the loop gives up after about two seconds.
        repeat(100) { if (presenter.state.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        val content = presenter.state.value!!
        assertEquals(listOf(ContentLevel.PREVENTION, ContentLevel.FULL_ACCESS), content.subscriptionTypeItems.map { it.type })
        assertEquals(null, content.subscriptionTypeItems[0].description)
        assertEquals(listOf("view_impression"), firebase.events)
    }
}
