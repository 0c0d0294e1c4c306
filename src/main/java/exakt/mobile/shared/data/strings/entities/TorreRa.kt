/*
 * Serializable holder of three strings: a welcome, a description and a question.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class TorreRa(
    val description: String,
    val question: String,
    val welcome: String,
)
