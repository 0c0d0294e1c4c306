/*
 * Serializable wrapper around a single string, decoded from the key questionInfo.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Feedback(
    val questionInfo: String
)
