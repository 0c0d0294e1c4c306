/*
 * Checks GlobalTracker's routing of events to analytics backends, its stored on/off switch, its
 * tag counter and the size limits on events. Recording backends and in-memory preferences are
 * installed through installTestGraph. Each test installs the graph before it builds a tracker.
 */
package app.analytics.tracking

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GlobalTrackerTest {
    private val preferences = MemoryPreferences()
    private val firebase = RecordingBackend(AnalyticsProvider.Firebase)
    private val branch = RecordingBackend(AnalyticsProvider.Branch)

    /**
     * MeasurementAdapter.enabled is global and outlives a test; setting it back after each one
     * keeps test order from mattering.
     */
    @After
    fun enableAgain() {
        MeasurementAdapter.enabled = true
    }

    @Test
    fun eventsGoOnlyToTheirPlatforms() {
        installTestGraph(preferences, listOf(firebase, branch))
        val tracker = GlobalTracker(listOf(firebase, branch))
        tracker.trackEvent(AnalyticsEvent.PlatformEvent("opened"))
        tracker.trackEvent(AnalyticsEvent.PlatformEvent("shared", trackingPlatforms = listOf(AnalyticsProvider.Branch)))
        tracker.trackEvent(AnalyticsEvent.TechEvent("alarm_received"))

        // An event with no platform list reached only the first backend, and a tech event is
        // recorded with a tech_ prefix.
        assertEquals(listOf("opened", "tech_alarm_received"), firebase.events)
        // The event limited to Branch reached only that backend.
        assertEquals(listOf("shared"), branch.events)
    }

    @Test
    fun switchingOffIsPersistedAndStopsEvents() = runBlocking {
        installTestGraph(preferences, listOf(firebase))
        val tracker = GlobalTracker(listOf(firebase))
        tracker.setEnabled(false)
        tracker.trackEvent(AnalyticsEvent.PlatformEvent("opened"))

        // Switching off sends disable_analytics first, and then "opened" is dropped.
        assertEquals(listOf("disable_analytics"), firebase.events)
        assertEquals(false, firebase.isOn)
        assertEquals("false", preferences.values["tracking_enabled"])

        // The next start reads the stored choice; the old key moves to the new one.
        preferences.values.remove("tracking_enabled")
        preferences.values["analytics_enabled"] = "true"
        // initialize reads the old analytics_enabled key, writes its value under tracking_enabled,
        // deletes the old key and sends enable_analytics.
        tracker.initialize()
        assertEquals("true", preferences.values["tracking_enabled"])
        assertEquals(null, preferences.values["analytics_enabled"])
        assertEquals(listOf("disable_analytics", "enable_analytics"), firebase.events)
    }

    @Test
    fun incrementingATagCountsFromOne() = runBlocking {
        installTestGraph(preferences, listOf(firebase))
        val tracker = GlobalTracker(listOf(firebase))
        tracker.incrementAndTrackTag("activities_completed")
        tracker.incrementAndTrackTag("activities_completed")

        // Each call sends the new count as a property, starting from 1 when no count is stored.
        assertEquals(listOf("activities_completed=1", "activities_completed=2"), firebase.properties)
        // Counts are stored in preferences under "tags" as name:count.
        assertEquals("activities_completed:2", preferences.values["tags"])
    }

    @Test
    fun eventLimitsAreChecked() {
        installTestGraph(preferences)
        // A 40-character name and 26 parameters are both rejected when the event is built.
        assertThrows(Exception::class.java) { AnalyticsEvent.PlatformEvent("x".repeat(40)) }
        assertThrows(Exception::class.java) {
            AnalyticsEvent.PlatformEvent("many", (1..26).associate { "p$it" to ParamValue.StringParamValue("v") })
        }
        // An overlong string value is cut to 99 characters instead of failing.
        val event = AnalyticsEvent.PlatformEvent("long", mapOf("text" to ParamValue.StringParamValue("y".repeat(150))))
        assertEquals(99, (event.params["text"] as ParamValue.StringParamValue).value.length)
    }
}
