/*
 * Serializable pairing of a field identifier with its translations, each tagged by language code.
 */
package exakt.mobile.shared.domain.validations.translations

import kotlinx.serialization.Serializable

@Serializable
data class LocalizedField(
    val fieldId: String,
    val translations: List<Translation>
)
