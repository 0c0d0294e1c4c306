/*
 * Posts an ExaktNotification to Android. It records an analytics event, builds the platform
 * notification, makes sure the type's channel exists, and then notifies under the type's id.
 */
package app.notification

import android.content.Context
import app.analytics.tracking.AnalyticsEvent
import app.notification.platform.buildNotification
import app.notification.platform.notificationManager
import app.session.AppSupport

/**
 * Wraps the call to the android.notification API into nice function call (show, create channel)
 */
fun show(context: Context, exaktNotification: ExaktNotification) {
    AppSupport.graph.tracker.trackEvent(
        AnalyticsEvent.PlatformEvent("show_notification")
    )

    val notification = buildNotification(context, exaktNotification)
    exaktNotification.apply {
        type.also {
            // Runs on every show, so the channel exists before the first notify on Oreo and above.
            it.channel.createChannel(context)
            // The id comes from the type, so a second notification of the same type replaces the
            // first instead of stacking beside it.
            notificationManager(context).notify(
                it.id,
                notification
            )
        }
    }
}
