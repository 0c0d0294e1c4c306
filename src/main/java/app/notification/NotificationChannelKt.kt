/*
 * Turns a ChannelDefinition into a system notification channel. Its id, name and description are
 * copied, and its two-level priority is mapped onto NotificationManager importance. A second,
 * non-extension entry point exposes the same logic under a separate JVM name.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.notification.platform.notificationManager

/**
 * Creates Notification-Channels. Only possible on Oreo (API 26) and above.
 */
fun ChannelDefinition.createChannel(context: Context) {
    // Below API 26, channels do not exist, so the function does nothing there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The when has no else branch, so adding a ChannelPriority value forces a new mapping
        // here.
        val importance = when (this.priority) {
            ChannelPriority.HIGH -> NotificationManager.IMPORTANCE_HIGH
            ChannelPriority.LOW -> NotificationManager.IMPORTANCE_LOW
        }
        val channel = NotificationChannel(this.id, this.name, importance).apply {
            description = this@createChannel.description
        }

        // Register the channel with the system
        notificationManager(context).createNotificationChannel(channel)
    }

}

/**
 * Without this name, the wrapper would compile to the same static createChannel(ChannelDefinition,
 * Context) signature as the extension above and clash.
 */
@JvmName("createChannelFor")
fun createChannel(channel: ChannelDefinition, context: Context) = channel.createChannel(context)
