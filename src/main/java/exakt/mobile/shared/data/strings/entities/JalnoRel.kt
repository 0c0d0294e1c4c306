/*
 * Holds two serializable text values, one for marking read and one for a view title.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class JalnoRel(
    val markRead: String,
    val viewTitle: String,
)
