package app.common

import app.graph.Provider
import app.tracking3.AppConfig
import app.tracking3.AppConfigImpl
import exakt.mobile.android.ExaktApplication
import plugin.adapter.InstallDateProvider

/**
 * Supplies the app configuration read from this install: version, language and install date.
 */
class DeviceInfo(private val application: ExaktApplication) : Provider<AppConfig> {
    override fun get(): AppConfig = AppConfigImpl(InstallDateProvider(application))
}
