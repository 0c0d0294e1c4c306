package app.notification

import app.session.AppSupport

enum class ChannelPriority { HIGH, LOW }

/**
 * A notification channel as createChannel registers it.
 */
data class ChannelDefinition(
    val id: String,
    val name: String,
    val description: String,
    val priority: ChannelPriority,
)

/**
 * The app's notifications: each has its own id, so a new one of the same type replaces the shown
 * one, and its own channel, named in the current language.
 */
enum class NotificationType(val id: Int) {
    RunningSession(1),
    WorkoutReminder(2);

    val channel: ChannelDefinition
        get() = AppSupport.graph.localizedStrings.let { strings ->
            when (this) {
                RunningSession -> ChannelDefinition(
                    "running_session",
                    strings.runningSession.notificationsChannelName,
                    strings.runningSession.notificationsChannelDescription,
                    ChannelPriority.LOW,
                )
                WorkoutReminder -> ChannelDefinition(
                    "workout_reminder",
                    strings.notifications.workoutReminderChannelName,
                    strings.notifications.workoutReminderChannelDescription,
                    ChannelPriority.HIGH,
                )
            }
        }
}

/** The running-session notification names [ExaktNotification] and its action so. */
typealias AppNotification = ExaktNotification

fun AppNotificationAction(title: String, intent: android.app.PendingIntent) = ExaktNotificationAction(title, intent)
