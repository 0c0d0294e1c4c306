/*
 * Sends an analytics event for the chosen area of focus, then saves the area, then regenerates
 * future day schedules, all through the injected context.
 */
package app.areafocus

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.StringParamValue
import exakt.mobile.shared.domain.activities.AreaOfFocus

suspend fun setAreaOfFocus(context: SetAreaOfFocusContext, focus: AreaOfFocus?) {
    val analytics = context.tracker
    // A null focus is reported as "none".
    val focusString = "area_of_focus" to StringParamValue(focus?.name ?: "none")
    val selectAreaOfFocusEvent = AnalyticsEvent.PlatformEvent(
        name = "select_area_of_focus",
        params = mapOf(focusString),
    )
    analytics.trackEvent(selectAreaOfFocusEvent)

    context.saveArea(focus)

    // Runs only after saveArea returns; if saving throws, no regeneration happens, though the
    // event has already been sent.
    context.regenerateFuture()
}
