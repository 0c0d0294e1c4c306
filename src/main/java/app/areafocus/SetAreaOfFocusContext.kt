/*
 * Bundles the three dependencies of setAreaOfFocus as overridable defaults: persisting the area,
 * regenerating future day schedules with the area-of-focus trigger, and the app graph's tracker,
 * read at construction.
 */
package app.areafocus

import app.analytics.tracking.GlobalTracker
import app.schedule2.StageChangeTrigger
import app.schedule2.regenerateFutureDaySchedules
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.AreaOfFocus

data class SetAreaOfFocusContext(
    val saveArea: suspend (area: AreaOfFocus?) -> Unit = { area -> saveAreaOfFocus(area) },
    val regenerateFuture: suspend () -> Unit =
        suspend { regenerateFutureDaySchedules(StageChangeTrigger.AREA_OF_FOCUS_CHANGE) },
    val tracker: GlobalTracker = run { AppSupport.graph.tracker }
)
