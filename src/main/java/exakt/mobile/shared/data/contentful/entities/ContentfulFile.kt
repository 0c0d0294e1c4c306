/*
 * Internal, serializable abstract type with no members, visible only within this module.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

@Serializable
internal abstract class ContentfulFile
