/*
 * Configures Ktor bearer auth: tokens come from loadApiToken, are sent before any challenge only
 * to hosts wholly matching devHost, and are refreshed through TokenRefresher.
 */
package app.graph

import io.ktor.client.plugins.auth.providers.BearerAuthConfig

object BearerAuthSetup : (BearerAuthConfig) -> Unit {
    override fun invoke(config: BearerAuthConfig) {
        val devHost = Regex("api-.+\\.backend\\.example")

        config.loadTokens { loadApiToken() }

        config.sendWithoutRequest { devHost.matches(it.url.host) }
        config.refreshTokens { TokenRefresher(devHost).invoke(this) }
    }
}
