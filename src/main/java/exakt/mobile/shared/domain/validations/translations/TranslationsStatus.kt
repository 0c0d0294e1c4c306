/*
 * Serializable validation outcome with a pass flag, an optional message and optional per-entry
 * errors; because errors defaults to null, input without that key still decodes.
 */
package exakt.mobile.shared.domain.validations.translations

import kotlinx.serialization.Serializable

@Serializable
data class TranslationsStatus(
    val validationPassed: Boolean,
    val message: String?,
    val errors: List<TranslationError>? = null
)
