/*
 * Serializable report for one entry, listing the fields that have suspicious translations.
 */
package exakt.mobile.shared.domain.validations.translations

import kotlinx.serialization.Serializable

@Serializable
data class TranslationError(
    val entryId: String,
    val suspiciousFields: List<TranslationSuspiciousFields>
)
