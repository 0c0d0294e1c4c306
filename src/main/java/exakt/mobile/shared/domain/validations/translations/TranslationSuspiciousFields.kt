/*
 * Serializable pairing of a field identifier with the translations listed as suspicious for it.
 */
package exakt.mobile.shared.domain.validations.translations

import kotlinx.serialization.Serializable

@Serializable
data class TranslationSuspiciousFields(
    val fieldId: String,
    val suspiciousTranslation: List<Translation>
)
