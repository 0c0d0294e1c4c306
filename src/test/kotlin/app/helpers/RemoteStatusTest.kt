package app.helpers

import app.tracking3.AppConfig
import app.tracking3.Language
import app.tracking3.Region
import config.AppTarget
import domain.status.ForceUpdateStatus
import domain.status.MaintenanceMode
import domain.status.getMaintenanceMode
import domain.status.getForceUpdateStatus
import exakt.common.ExaktEnvironment
import exakt.common.Platform
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.runBlocking
import logging.CompositeLogger
import logging.LogTree
import logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteStatusTest {
    private val warnings = ArrayList<String>()
    /**
     * Only warning stores anything; every other logger method does nothing, so the list holds just
     * the warning messages passed through the composite.
     */
    private val logger = CompositeLogger(listOf(object : Logger2 {
        override var isEnabled = true
        override fun setUserId(userId: String?) {}
        override fun setCustomKey(key: String, value: String) {}
        override fun warning(tag: String?, message: String, t: Throwable?) { warnings += message }
        override fun error(tag: String?, message: String, t: Throwable?) {}
        override fun getTree(): LogTree = object : LogTree {}
        override fun info(tag: String?, message: String) {}
    }))

    @Test
    fun maintenanceIsOnOnlyForAnExactOn() = runBlocking {
        val keys = ArrayList<String>()
        // The lookup lambda records the key it is asked for and returns the given string as the
        // remote value.
        suspend fun mode(value: String) = getMaintenanceMode({ keys += it; value }, Platform.ANDROID, logger)

        assertEquals(MaintenanceMode.ON, mode("on"))
        assertEquals(MaintenanceMode.OFF, mode("off"))
        // Matching is case-sensitive: an upper-case ON gives OFF, not ON.
        assertEquals(MaintenanceMode.OFF, mode("ON"))
        // All three calls asked for the same key, built from Platform.ANDROID.
        assertEquals(listOf("maintenance_mode_android"), keys.distinct())
        // Of the three lookups above, exactly one led to a warning.
        assertEquals(1, warnings.size)
    }

    @Test
    fun anUpdateIsRequiredOnlyBelowTheRemoteBuild() = runBlocking {
        val config = object : AppConfig {
            override val appId = "1.22"
            override val buildNumber = 42
            override val region = Region.EU
            override val language = Language.EN
            override val target = AppTarget.PROD
            override fun getDate() = LocalDate(2024, 1, 1)
            override fun isInDebugMode() = false
            override fun enableDebugMode() {}
        }
        // A remote build of 43 is above the local 42, so an update is required and carries 43; an
        // equal remote build of 42 means up to date.
        assertEquals(ForceUpdateStatus.Required(43), getForceUpdateStatus({ 43L }, ExaktEnvironment(), config))
        assertEquals(ForceUpdateStatus.UpToDate, getForceUpdateStatus({ 42L }, ExaktEnvironment(), config))
    }
}
