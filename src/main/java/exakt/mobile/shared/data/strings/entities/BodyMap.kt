/*
 * Pairs a title and description string for the body map, decoded with kotlinx.serialization.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class BodyMap(
  val description: String,
  val title: String
)
