/*
 * Wraps a single about string; decoding requires that key, as it has no default.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PreventionValdaRen(
    val about: String
)
