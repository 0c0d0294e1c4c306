/*
 * Sealed subgroup of Fields covering the filter entry types.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class FilterFields : Fields()
