/*
 * Service account JSON with snake_case keys; no field has a default, so each one must be present.
 */
package exakt.mobile.shared.data.common.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceAccountInfo(
    @SerialName("private_key_id")
    val privateKeyId: String,
    @SerialName("private_key")
    val privateKey: String,
    @SerialName("client_email")
    val clientEmail: String,
)
