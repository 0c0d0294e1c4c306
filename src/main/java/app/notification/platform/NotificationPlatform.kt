/*
 * Turns an ExaktNotification into a platform Notification on its type's channel, and provides the
 * NotificationManager that posts it. The builder only names the channel by id, so the channel must
 * already be registered.
 */
package app.notification.platform

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import app.notification.ExaktNotification

fun notificationManager(context: Context): NotificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Builds the system notification on the type's channel; a tap opens the app's launcher activity.
 */
fun buildNotification(context: Context, notification: ExaktNotification): Notification {
    // Falls back to a bare ACTION_MAIN intent for this package when the package manager returns no
    // launch intent, so the tap intent is never null.
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
    val builder = Notification.Builder(context, notification.type.channel.id)
        .setSmallIcon(2131165319)
        .setContentTitle(notification.title)
        .setContentText(notification.content)
        .setStyle(Notification.BigTextStyle().bigText(notification.content))
        .setOnlyAlertOnce(notification.alertOnlyOnce)
        .setOngoing(notification.ongoing)
        .setAutoCancel(!notification.ongoing)
        .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
    // Progress is a determinate percentage out of 100, so a value of 40 fills two fifths of the
    // bar. A null progress adds no bar.
    notification.progress?.let { builder.setProgress(100, it, false) }
    notification.actions.forEach {
        // Actions are built without an icon and carry only a title and a pending intent.
        builder.addAction(Notification.Action.Builder(null as Icon?, it.title, it.pendingIntent).build())
    }
    return builder.build()
}
