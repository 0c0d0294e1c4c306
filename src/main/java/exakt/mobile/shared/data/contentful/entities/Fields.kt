/*
 * Sealed root of every entry fields type, letting Entry hold any of them.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class Fields
