/*
 * Refreshes bearer tokens after a response, but only for requests to hosts the regex matches, and
 * times the fetch in a refresh_api_token trace.
 */
package app.graph

import app.session.AppSupport
import exakt.mobile.shared.data.common.auth.getExaktApiToken
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.statement.request

class TokenRefresher(val hosts: Regex) {
    suspend fun invoke(p: RefreshTokensParams): BearerTokens? {
        val h = p.response.request.url.host
        // matches requires the whole host to fit the pattern, not just part of it. Any other host
        // gets null, so no new tokens are fetched for it.
        if (!hosts.matches(h)) return null
        val trace = AppSupport.graph.performance.startTrace("refresh_api_token")
        trace.start()
        val tokens = getExaktApiToken()
        trace.stop()
        return tokens
    }
}
