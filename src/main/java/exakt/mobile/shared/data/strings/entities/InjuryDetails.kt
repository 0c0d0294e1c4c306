/*
 * Holds injury detail text strings, including the separate warning header, title and description,
 * as one serializable object.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every property is required when decoding, because none has a default.
 */
@Serializable
data class InjuryDetails(
	val possibleCauses: String,
	val seeDoctor: String,
	val symptoms: String,
	val treatmentAndPrevention: String,
	val warningDescription: String,
	val warningHeader: String,
	val warningTitle: String
)
