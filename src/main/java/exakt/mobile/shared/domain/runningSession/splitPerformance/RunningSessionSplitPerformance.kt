/*
 * Describes how a single split of a running session went, as a serializable sealed hierarchy whose
 * subtypes are told apart by serial name, and whose abstract properties are the fields every
 * subtype must supply.
 */
package exakt.mobile.shared.domain.runningSession.splitPerformance

import exakt.mobile.shared.presentation.runningSession.tracking.RunningSessionLapInfo
import app.tracking.runningsession.PlaybackStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RunningSessionSplitPerformance {
    abstract val splitType: PlaybackStatus.SessionType
    /**
     * Pace is held as whole seconds per kilometre.
     */
    abstract val paceSecondsPerKm: Int
    /**
     * Nullable, so a split may carry no lap info.
     */
    abstract val lapInfo: RunningSessionLapInfo?
    abstract val splitPosition: Int
    abstract val totalMovingTimeSeconds: Int
    /**
     * Kept beside the total moving time as its own field, not derived from it.
     */
    abstract val actualSplitDurationSeconds: Int
    /**
     * Distances are whole meters, with total and split values stored separately.
     */
    abstract val totalDistanceMeters: Int
    abstract val splitDistanceMeters: Int

    /**
     * Subtypes are told apart by this SerialName, not the class name; changing it stops earlier
     * serialized data decoding as SelleBex.
     */
    @Serializable
    @SerialName("SelleBexSplitPerformance")
    data class SelleBex(
        override val splitType: PlaybackStatus.SessionType,
        override val lapInfo: RunningSessionLapInfo?,
        override val splitPosition: Int,
        override val totalMovingTimeSeconds: Int,
        val originalSplitDurationSeconds: Int,
        override val actualSplitDurationSeconds: Int,
        override val totalDistanceMeters: Int,
        override val splitDistanceMeters: Int,
        override val paceSecondsPerKm: Int
    ): RunningSessionSplitPerformance() {
    }
}
