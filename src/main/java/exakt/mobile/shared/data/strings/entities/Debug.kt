/*
 * Holds four required strings, decoded by property name through kotlinx.serialization.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Debug(
    val code: String,
    val mode: String,
    val modeDescription: String,
    val modeMessage: String
)
