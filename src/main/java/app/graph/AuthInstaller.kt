package app.graph

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer

object AuthInstaller : (Auth) -> Unit {
    override fun invoke(auth: Auth) {
        // Bearer is the only auth provider installed; BearerAuthSetup configures all of it.
        auth.bearer(block = BearerAuthSetup)
    }
}
