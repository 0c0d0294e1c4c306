/*
 * Playback schedule of a routine: its id and ordered groups.
 */
package app.tracking.runningsession

import exakt.common.ExaktListCursor
import exakt.mobile.shared.domain.routines.RoutineId

public data class RunningSessionTrackingContent(
    val id: RoutineId,
    val groups: ExaktListCursor<ScheduleContext>
)
