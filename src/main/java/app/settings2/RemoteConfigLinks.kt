package app.settings2

import app.session.AppSupport

/** The settings screen's web links, as remote config holds them ("" for a link it lacks). */
object RemoteConfigLinks {
    fun getRemoteConfigString(key: String): String = AppSupport.graph.remoteConfig.getString(key)
}
