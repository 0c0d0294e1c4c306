package app.debug

import app.session.AppSupport
import app.tracking3.AppConfig

/** Where the settings screen switches debug mode on, once the debug code has been entered. */
object DebugComponent {
    fun getInstance(): DebugComponent = this

    fun debugSettings(): DebugSettings = DebugSettings(AppSupport.graph.appConfig)
}

/** Debug mode, as the app config holds it. */
class DebugSettings(private val config: AppConfig) {
    fun enable() = config.enableDebugMode()
}
