/*
 * Holds three frequency label strings, decoded by kotlinx.serialization using property names as
 * keys.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Frequency(
	val daily: String,
	val fixedPerWeek: String,
	val perWeek: String,
)
