/*
 * Groups feedback text strings: five rating labels from veryBad to veryGood, plus title, question,
 * send and dialog texts.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails if any key is missing.
 */
@Serializable
data class GiveUsFeedback(
	val bad: String,
	val dialogContactUsDescription: String,
	val dialogRateDescription: String,
	val dialogTitle: String,
	val good: String,
	val neutral: String,
	val question: String,
	val send: String,
	val title: String,
	val veryBad: String,
	val veryGood: String
)
