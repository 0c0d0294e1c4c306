package app.backend

import android.os.Build
import app.network.Environment
import app.session.AppSupport
import app.tracking3.Language
import app.tracking3.Region
import app.uuid.getOrCreateUserUuid
import io.ktor.client.HttpClient

/**
 * The setting that points the backend and its token endpoint at another server, such as a stand-in
 * on this machine: a base URL like "http://127.0.0.1:8080".
 */
const val BACKEND_URL_SETTING = "exakt.backend.url"

data class BackendContext(
    val contentVersion: String,
    val languageCode: String,
    val host: String,
    val httpClient: HttpClient,
    val getUserId: suspend () -> String,
    val userAgent: String,
    // Scheme, host and port of the requests: the setting's base URL when it is set.
    val baseUrl: String = System.getProperty(BACKEND_URL_SETTING) ?: "https://$host",
) {
    /**
     * Defaults are read once, when the object is built. A later change to language, region or
     * environment is not reflected in an existing instance.
     */
    constructor(getRemoteString: (String) -> String = { AppSupport.graph.remoteConfig.getString(it) }) : this(
        contentVersion = getRemoteString("contentful_environment"),
        languageCode = languageCodeDefault(),
        host = hostDefault(),
        httpClient = AppSupport.graph.httpClient.value,
        getUserId = { getOrCreateUserUuid() },
        userAgent = "Android_" + Build.VERSION.SDK_INT
    )

    companion object {
        private fun languageCodeDefault() : String {
            return when (AppSupport.graph.appConfig.language) {
                Language.EN -> "en-US"
                Language.ES -> "es"
                Language.FR -> "fr"
                Language.DE -> "de"
            }
        }

        private fun regionCode() : String {
            return when (AppSupport.graph.appConfig.region) {
                Region.EU -> "eu"
                Region.US -> "us"
            }
        }

        private fun environmentSuffix() : String {
            return when (AppSupport.graph.environment.environment) {
                Environment.STAGING -> "-staging"
                Environment.PRODUCTION -> ""
                // DEVELOPMENT also points at the staging host.
                Environment.DEVELOPMENT -> "-staging"
            }
        }

        private fun hostDefault() : String {
            // For example, EU with STAGING gives "api-eu-staging.backend.example", and US with
            // PRODUCTION gives "api-us.backend.example".
            return "api-" + regionCode() + environmentSuffix() + ".backend.example"
        }
    }
}
