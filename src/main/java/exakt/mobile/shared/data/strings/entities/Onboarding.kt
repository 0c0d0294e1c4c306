/*
 * Holds a fixed set of onboarding text strings as one immutable value that kotlinx.serialization
 * encodes and decodes by property name.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String without a default, so decoding input that lacks any of the
 * twenty-two keys fails with a MissingFieldException.
 */
@Serializable
data class Onboarding(
    val animTextBlock11A: String,
    val animTextBlock11B: String,
    val animTextBlock12A: String,
    val animTextBlock12B: String,
    val animTextBlock13A: String,
    val animTextBlock13B: String,
    val animTextBlock21A: String,
    val animTextBlock21B: String,
    val animTextBlock22A: String,
    val animTextBlock22B: String,
    val animTextBlock23A: String,
    val animTextBlock23B: String,
    val animTextBlock31A: String,
    val animTextBlock31B: String,
    val animTextBlock32A: String,
    val animTextBlock32B: String,
    val animTextBlock33A: String,
    val animTextBlock33B: String,
    val differentAreaQuestion: String,
    val getStarted: String,
    val injuryListDescription: String,
    val injuryListScreenTitle: String
)
