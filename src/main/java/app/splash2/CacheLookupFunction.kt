package app.splash2

import app.session.AppSupport

/**
 * Looks up the given key in the graph's remote config.
 */
fun cacheLookupFunction(accessToken: String) =
    AppSupport.graph.remoteConfig.getString(accessToken)
