package app.tracking.runningsession

import exakt.common.ExaktListCursor

/** A group of splits shown together while tracking, such as all the laps of the run-and-walk part. */
data class ScheduleContext(
    val kind: Kind,
    val durationInSeconds: Int,
    val playbackStatusList: ExaktListCursor<PlaybackStatus>,
) {
    enum class Kind { CountDown, WarmUp, SelleBex, CoolDown, FreeTime }
}
