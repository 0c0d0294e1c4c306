/*
 * Configures Ktor HTTP logging for one environment: the default logger, a level chosen by
 * environment, and the Authorization header masked.
 */
package app.graph

import app.network.Environment
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.HttpHeaders

class LoggingInstaller(val environment: Environment) : (LoggingConfig) -> Unit {
    override fun invoke(p1: LoggingConfig) {
        p1.logger = Logger.DEFAULT
        // Production logs nothing, while development and staging log headers. The when covers each
        // enum value, so adding an environment forces a choice of level here.
        p1.level = when (environment) { Environment.DEVELOPMENT -> LogLevel.HEADERS; Environment.PRODUCTION -> LogLevel.NONE; Environment.STAGING -> LogLevel.HEADERS }
        // Keep bearer tokens out of logged request headers.
        p1.sanitizeHeader { header -> header == HttpHeaders.Authorization }
    }
}
