/*
 * Holds one string per body region, from back down to foot; decoding fails if any key is absent.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class BodyPart(
  val ankle: String,
  val back: String,
  val calf: String,
  val foot: String,
  val heel: String,
  val hip: String,
  val knee: String,
  val lowerleg: String,
  val shin: String,
  val thigh: String,
  val upperleg: String
)
