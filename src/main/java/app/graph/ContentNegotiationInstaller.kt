package app.graph

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object ContentNegotiationInstaller : (ContentNegotiation.Config) -> Unit {
    override fun invoke(p1: ContentNegotiation.Config) {
        // Responses decode as JSON with the unknown-key settings from JsonConfigurer.
        p1.json(Json(builderAction = JsonConfigurer))
    }
}
