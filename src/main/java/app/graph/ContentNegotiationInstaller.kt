/*
 * Installs kotlinx JSON content negotiation on a Ktor client, with JsonConfigurer making decoding
 * ignore unknown keys.
 */
package app.graph

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object ContentNegotiationInstaller : (ContentNegotiationConfig) -> Unit {
    override fun invoke(p1: ContentNegotiationConfig) {
        p1.json(Json(builderAction = JsonConfigurer))
    }
}
