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
}
