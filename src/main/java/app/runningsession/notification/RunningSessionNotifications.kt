/*
 * Builds the ongoing notification for a running session and the PendingIntents behind its button.
 * buildNotificationState reads the title and button labels from localized strings and chooses at
 * most one action from the session state. createActionIntent wraps that action string in an
 * explicit intent addressed to RunningSessionService. The service receives the string as its
 * intent action when the button is tapped.
 */
package app.runningsession.notification

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import app.notification.AppNotification
import app.notification.AppNotificationAction
import app.notification.NotificationType
import runningsession2.RunningSessionState
import app.session.AppSupport
import exakt.mobile.android.background.runningSession.RunningSessionService

/**
 * Pause and resume share this request code, but PendingIntents also match on the intent action, so
 * the two stay distinct.
 */
private const val ANY_REQUEST_CODE = 100

/**
 * Stopped adds no action, so the notification then has no button. Running offers pause and Paused
 * offers resume, each sent back to this service as an action string.
 */
internal fun RunningSessionService.buildNotificationState(
    content: String,
    sessionState: RunningSessionState
): AppNotification {
    return AppNotification(
        type = NotificationType.RunningSession,
        title = run { AppSupport.graph.localizedStrings.runningSession.notificationsTitle },
        content = content,
        ongoing = true,
        actions = listOfNotNull(
            when (sessionState) {
                is RunningSessionState.Stopped -> null

                is RunningSessionState.Playing -> AppNotificationAction(
                    title = run { AppSupport.graph.localizedStrings.runningSession.notificationsPauseButton },
                    intent = createActionIntent(
                        this,
                        "RunningSessionService.ACTION_PAUSE_SESSION"
                    )
                )

                is RunningSessionState.Paused -> AppNotificationAction(
                    title = run { AppSupport.graph.localizedStrings.runningSession.notificationsResumeButton },
                    intent = createActionIntent(
                        this,
                        "RunningSessionService.ACTION_RESUME_SESSION"
                    )
                )
            }
        )
    )
}

internal fun createActionIntent(
    service: RunningSessionService,
    action: String,
): PendingIntent {
    val intent = Intent(service, RunningSessionService::class.java)
        .setAction(action)
    // From API 26 the intent starts the service through getForegroundService, so it can be
    // launched from the background; older versions use getService. Both builds are immutable.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PendingIntent.getForegroundService(
            service,
            ANY_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        PendingIntent.getService(
            service,
            ANY_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
