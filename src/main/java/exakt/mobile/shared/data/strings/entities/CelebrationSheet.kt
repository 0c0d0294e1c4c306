/*
 * Carries six celebration sheet texts, each decoded from a key of the same name.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class CelebrationSheet(
    val description: String,
    val header: String,
    val seeDashboard: String,
    val seePlan: String,
    val seeWorkout: String,
    val title: String,
)
