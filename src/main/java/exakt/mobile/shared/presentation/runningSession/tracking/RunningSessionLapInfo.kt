/*
 * Serializable current lap number and total lap count for a running session.
 */
package exakt.mobile.shared.presentation.runningSession.tracking

import kotlinx.serialization.Serializable

@Serializable
data class RunningSessionLapInfo(
    val currentLap: Int,
    val totalLaps: Int
)
