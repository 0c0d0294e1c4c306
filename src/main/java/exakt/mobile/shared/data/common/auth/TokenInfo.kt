/*
 * Token endpoint response shape, whose id_token becomes the bearer access token.
 */
package exakt.mobile.shared.data.common.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenInfo(@SerialName("id_token") val idToken: String)
