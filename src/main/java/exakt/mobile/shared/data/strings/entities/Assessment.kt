/*
 * Serializable strings for a progress-loss warning: a title, two message parts and the main CTA
 * text.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Assessment(
    val warningProgressLossMainCta: String,
    val warningProgressLossMessage1: String,
    val warningProgressLossMessage2: String,
    val warningProgressLossTitle: String,
)
