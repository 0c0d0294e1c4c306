/*
 * Three text values, one per status: completed, in progress, skipped.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val completed: String,
    val inProgress: String,
    val skipped: String,
)
