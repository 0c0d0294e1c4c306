/*
 * Serializable single translated value with its language code and a TranslationType.
 */
package exakt.mobile.shared.domain.validations.translations

import kotlinx.serialization.Serializable

@Serializable
data class Translation(
    val languageCode: String,
    val value: String,
    val type: TranslationType
)
