package app.tracking.runningsession

import exakt.mobile.shared.presentation.runningSession.tracking.RunningSessionLapInfo
import kotlinx.serialization.Serializable

/**
 * One split of a running session as it is played: what runs now, for how long, and what comes
 * next.
 */
sealed class PlaybackStatus {
    abstract val durationInSeconds: Int

    data class CountDown(
        val runningSessionNextSplitInfo: RunningSessionNextSplitInfo,
        override val durationInSeconds: Int,
    ) : PlaybackStatus()

    data class WarmUp(
        val runningSessionNextSplitInfo: RunningSessionNextSplitInfo,
        override val durationInSeconds: Int,
    ) : PlaybackStatus()

    /** The run of one repetition. */
    data class Lap(
        val runningSessionNextSplitInfo: RunningSessionNextSplitInfo,
        val runningSessionLapInfo: RunningSessionLapInfo,
        override val durationInSeconds: Int,
    ) : PlaybackStatus()

    /** The walk between two runs, announcing the next run. */
    data class RunInterval(
        val runningSessionNextSplitInfo: RunningSessionNextSplitInfo,
        val runningSessionLapInfo: RunningSessionLapInfo,
        override val durationInSeconds: Int,
    ) : PlaybackStatus()

    data class CoolDown(override val durationInSeconds: Int) : PlaybackStatus()

    /** Open-ended running after the cool-down; it has no length of its own. */
    data object FreeTime : PlaybackStatus() {
        override val durationInSeconds: Int = 0
    }

    /** The kinds of split, as announced, summarised and stored with split results. */
    @Serializable
    enum class SessionType { CountDown, WarmUp, Run, Walk, CoolDown, FreeRun }

    /** The kind of split this status plays, as stored with the split results. */
    val splitType: SessionType
        get() = when (this) {
            is CountDown -> SessionType.CountDown
            is WarmUp -> SessionType.WarmUp
            is Lap -> SessionType.Run
            is RunInterval -> SessionType.Walk
            is CoolDown -> SessionType.CoolDown
            FreeTime -> SessionType.FreeRun
        }

    /** The lap of a run or of the walk after it; other splits have none. */
    val lapInfo: RunningSessionLapInfo?
        get() = (this as? Lap)?.runningSessionLapInfo ?: (this as? RunInterval)?.runningSessionLapInfo
}
