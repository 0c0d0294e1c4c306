/*
 * Pairs an action title with its PendingIntent, as listed in ExaktNotification.actions.
 */
package app.notification

import android.app.PendingIntent

data class ExaktNotificationAction(
    val title: String,
    val pendingIntent: PendingIntent
)
