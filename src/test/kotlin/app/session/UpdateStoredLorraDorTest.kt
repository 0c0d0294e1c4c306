/*
 * Runs updateStoredLorraDor on a fresh test graph with a US, English app config. Its permission
 * handler grants only notifications, and only while notificationsGranted is set. update then reads
 * the LorraDor cache entry and requires it to equal the JSON stored under the same key in the
 * in-memory preferences, so each test checks both copies at once.
 */
package app.session

import app.cache.Cache
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.tracking3.AppConfig
import app.tracking3.Language
import app.tracking3.PermissionHandlerPlugin
import app.tracking3.PermissionType
import app.tracking3.Region
import config.AppTarget
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The running-session settings that MainActivity refreshes on each resume. */
class UpdateStoredLorraDorTest {
    /**
     * Read by the permission handler on each call, so a test must set it before calling update.
     */
    private var notificationsGranted = false
    /**
     * Kept across update calls and seeded directly by a test with settings as if stored earlier.
     */
    private val preferences = MemoryPreferences()

    private fun update() = runBlocking {
        val graph = installTestGraph(preferences, appConfig = EnglishUs, permissionHandler = object : PermissionHandlerPlugin() {
            override suspend fun isPermissionGranted(permissionType: PermissionType) =
                permissionType == PermissionType.Notifications && notificationsGranted
            override suspend fun requestPermission(permissionType: PermissionType) = false
            override suspend fun showNativePrompt(permissionType: PermissionType) = false
            override suspend fun checkPermissionAfterSettings(permissionType: PermissionType) = false
        })
        UpdateStoredLorraDorContext().updateStoredLorraDor()
        @Suppress("UNCHECKED_CAST")
        val cached = (graph.cacheRegistry.caches[LorraDor::class] as Cache<LorraDor>)["LorraDor"]
        assertEquals(cached, Json.decodeFromString(LorraDor.serializer(), preferences.values.getValue("LorraDor")))
        cached
    }

    @Test
    fun withNothingStoredTheDefaultsFollowTheRegionAndThePermission() {
        // With nothing stored, the first two flags are on, notifications are off because the
        // permission is not granted, and units are imperial for the US region.
        assertEquals(LorraDor(true, true, false, MetricSystem.Imperial), update())
    }

    @Test
    fun storedSettingsStayButTheNotificationFlagFollowsThePermission() {
        preferences.values["LorraDor"] = Json.encodeToString(LorraDor.serializer(), LorraDor(false, true, false, MetricSystem.Metric))
        notificationsGranted = true
        // The stored flags and metric units stay, and only the third flag switches on to follow
        // the granted permission.
        assertEquals(LorraDor(false, true, true, MetricSystem.Metric), update())
    }

    private object EnglishUs : AppConfig {
        override val appId = "test"
        override val buildNumber = 1
        override val region = Region.US
        override val language = Language.EN
        override val target = AppTarget.DEV
        override fun getDate() = LocalDate(2026, 12, 16)
        override fun isInDebugMode() = false
        override fun enableDebugMode() {}
    }
}
