/*
 * Builds the app configuration from an InstallDateProvider, which also serves as the date source
 * for getDate. Language comes from the provider's language code, and region from a fixed string
 * that resolves to Region.EU. Construction publishes the debug flag, a test-mode flag of "0" and
 * the language name to the tracker and the logger. enableDebugMode later overwrites the debug flag
 * under the same key.
 */
package app.tracking3

import app.analytics.tracking.UserProperty
import app.session.AppSupport
import config.AppTarget
import exakt.mobile.shared.domain.date.LocalDate
import plugin.adapter.InstallDateProvider

class AppConfigImpl(installDateProvider: InstallDateProvider) : AppConfig {

    private val dateProvider: DateProvider = installDateProvider
    private var debugMode = false
    private val analytics by lazy { AppSupport.graph.logger }

    override val region: Region
    override val language: Language
    override val buildNumber = 24061301
    override val appId = installDateProvider.getSdkVersion()

    /**
     * This build is the store release.
     */
    override val target = AppTarget.PROD

    init {
        val deviceId by lazy { AppSupport.graph.tracker }

        // The code is lowercased before matching, so "DE" gives DE, while any unlisted code, such
        // as "it", falls back to EN.
        language = when (installDateProvider.getLanguage2().lowercase()) {
            "fr" -> Language.FR
            "de" -> Language.DE

            "es" -> Language.ES
            else -> Language.EN
        }
        val currentRegion: String = "eu".lowercase()
        val appRegion = when (currentRegion) {
            "eu" -> Region.EU
            "us" -> Region.US
            else -> error("Unexpected app region: $currentRegion")
        }
        region = appRegion
        // debugMode is initialized before init runs and is still false here, so construction
        // always publishes "0".
        val debugModeValue = if (debugMode) "1" else "0"

        val userProperty =
            UserProperty(name = "is_in_debug_mode", value = debugModeValue)
        deviceId.trackTag(userProperty)

        analytics.setCustomKey("is_in_debug_mode", debugModeValue)
        analytics.setCustomKey("is_in_test_mode", "0")
        analytics.setCustomKey("language", language.name)
    }

    override fun getDate(): LocalDate = dateProvider.getDate()

    override fun isInDebugMode(): Boolean = debugMode

    override fun enableDebugMode() {
        // Nothing in this class sets the flag back to false.
        debugMode = true
        // Written under the same key and value format as in init, for both the tracker and analytics.
        AppSupport.graph.tracker.trackTag(UserProperty(name = "is_in_debug_mode", value = "1"))
        analytics.setCustomKey("is_in_debug_mode", "1")
    }
}
