package app.backend

import app.session.AppSupport

/** Reads a string from remote config, as the backend context does. */
object RemoteStringLookup {
    val instance: (String) -> Any? = { key -> AppSupport.graph.remoteConfig.getString(key) }
}
