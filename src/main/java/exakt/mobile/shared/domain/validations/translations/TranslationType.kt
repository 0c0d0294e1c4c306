package exakt.mobile.shared.domain.validations.translations

import kotlinx.serialization.Serializable

/**
 * The kind of a translation as the validation report names it, kept as the plain string it is
 * serialized as.
 */
@Serializable
@JvmInline
value class TranslationType(val value: String)
