/*
 * Adds bearer authentication to Ktor's Auth plugin, configured entirely by BearerAuthSetup.
 */
package app.graph

import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.bearer

object AuthInstaller : (AuthConfig) -> Unit {
    override fun invoke(auth: AuthConfig) {
        auth.bearer(block = BearerAuthSetup)
    }
}
