/*
 * Serializable pairing of a content type with its translations status.
 */
package exakt.mobile.shared.domain.validations.translations

import kotlinx.serialization.Serializable

@Serializable
data class TranslationsValidation(
    val contentType: String,
    val status: TranslationsStatus,
)
