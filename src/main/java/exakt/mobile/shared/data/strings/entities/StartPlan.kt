/*
 * Holds two required text values, a screen title and a start label.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class StartPlan(
    val screenTitle: String,
    val start: String,
)
