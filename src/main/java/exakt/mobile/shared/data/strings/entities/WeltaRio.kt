/*
 * Holds seven decoded text strings and exposes six of them again under first-up and next-up names,
 * through getters that only forward to the stored fields.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class WeltaRio(
    val breakExplanation: String,
    val breakExplanationHighlight: String,
    val breakLabel: String,
    val gettingReadyExplanation: String,
    val gettingReadyExplanationHighlight: String,
    val gettingReadyLabel: String,
    val title: String
) {
    // The labels of the player's get-ready and break steps, as the player names them.
    val firstUpHeader: String get() = gettingReadyLabel
    val firstUpText: String get() = gettingReadyExplanation
    val firstUpHighlight: String get() = gettingReadyExplanationHighlight
    /**
     * kotlinx serialization skips these getters because they have no backing field, so encoding
     * writes only the seven constructor fields.
     */
    val nextUpHeader: String get() = breakLabel
    val nextUpText: String get() = breakExplanation
    val nextUpHighlight: String get() = breakExplanationHighlight
}
