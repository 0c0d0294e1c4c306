/*
 * Fetches the API bearer tokens inside a performance trace named get_api_token and returns
 * whatever getExaktApiToken yields, null included.
 */
package app.graph

import app.session.AppSupport
import exakt.mobile.shared.data.common.auth.getExaktApiToken
import io.ktor.client.plugins.auth.providers.BearerTokens

suspend fun loadApiToken(): BearerTokens? {
    val t = AppSupport.graph.performance.startTrace("get_api_token"); t.start()
    val r = getExaktApiToken()
    t.stop(); return r
}
