/*
 * Signals a failed token exchange, keeping the JWT payload, any response body and the cause.
 */
package exakt.mobile.shared.data.common.auth

internal data class AuthenticationException(
    val jwtPayload: String,
    val errorResponse: String?,
    val errorCause: Exception?,
) : RuntimeException(
    "App authentication failed\nJWT payload: $jwtPayload\nGCP Response: $errorResponse",
    errorCause,
)
