package app.splash2

import app.session.AppSupport

/**
 * Looks up the given access token through the graph's auth object.
 */
fun cacheLookupFunction(accessToken: String) =
    AppSupport.getGraph().auth.lookup(accessToken)
