/*
 * Signs a JWT with service account data from remote config and exchanges it at a token endpoint
 * for an ID token, which is returned as bearer tokens. Missing account data is logged and yields
 * null, while any failure in the exchange or in parsing its response is rethrown as
 * AuthenticationException.
 */
package exakt.mobile.shared.data.common.auth

import app.backend.BACKEND_URL_SETTING
import app.session.AppSupport
import jwt.JwtAlgorithm
import exakt.common.decodeJsonOrNull
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import kotlinx.serialization.json.Json

internal suspend fun getExaktApiToken(): BearerTokens? {
    // This remote config value becomes the target_audience claim of the JWT.
    val res = AppSupport.graph.remoteConfig.getString("backend_api_res_id")

    val saJson = AppSupport.graph.remoteConfig.getString("backend_api_sa_key")
    val serviceAccountInfo =
        Json.decodeJsonOrNull(ServiceAccountInfo.serializer(), saJson) ?: run {
            AppSupport.graph.logger.logError(
                tag = "getExaktApiToken",
                message = "Failed to get Service account info from RemoteConfig",
                throwable = NoServiceAccountInfoException,
            )
            return null
        }

    val graph = AppSupport.graph
    // When the system property is set, it replaces the base URL, and the same URL is both the POST
    // target and the aud claim.
    val authUrl = (System.getProperty(BACKEND_URL_SETTING) ?: "https://www.googleapis.com") + "/oauth2/v4/token"

    // Create JWT
    val aud = authUrl
    val iss = serviceAccountInfo.clientEmail
    val sub = serviceAccountInfo.clientEmail
    val privateKeyId = serviceAccountInfo.privateKeyId
    // The kid header names the signing key so the endpoint can pick the matching key.
    val headers = mapOf("kid" to privateKeyId)
    val targetAudience = res

    val claims =
        mapOf(
            "aud" to aud,
            "iss" to iss,
            "sub" to sub,
            "target_audience" to targetAudience,
        )

    val jwt = graph.jwtSigner.createJwt(
        headers,
        claims,
        3600,
        JwtAlgorithm.RS256,
        serviceAccountInfo.privateKey,
    )

    // Declared outside the try so the catch can read the response body; it stays null when
    // submitForm itself throws.
    var clientResponse: HttpResponse? = null
    return try {
        clientResponse = AppSupport.graph.httpClient.value.submitForm(
            url = authUrl,
            formParameters =
                Parameters.build {
                    append("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer")
                    append("assertion", jwt)
                },
        )

        val tokenInfo: TokenInfo =
            clientResponse.body()

        BearerTokens(
            accessToken = tokenInfo.idToken,
            refreshToken = "",
        )
    } catch (e: Exception) {
        // The second dot-separated segment of a JWT is its encoded claims.
        val jwtPayload =
            jwt.split(".")[1]

        throw AuthenticationException(
            jwtPayload = jwtPayload,
            errorResponse = clientResponse?.bodyAsText(),
            errorCause = e,
        )
    }
}
