/*
 * Builds the reminders screen content. It loads the saved reminder and the notification
 * permission, and logs a view impression with both flags as strings. It then combines the
 * localized texts and reminder time into RemindersContent.
 */
package reminders2

import app.analytics.tracking.ParamValue.StringParamValue
import app.analytics.tracking.ViewEvents
import app.tracking3.PermissionType
import app.session.AppSupport

suspend fun getRemindersContent(ctx: GetRemindersContentContext): RemindersContent {

    val workoutReminder = ctx.getWorkoutReminder()

    val notificationPermissionEnabled = ctx.permissionHandler.isPermissionGranted(PermissionType.Notifications)
    // No saved reminder counts as disabled.
    val mivoLiaEnabled = workoutReminder?.isEnabled ?: false
    AppSupport.graph.tracker.trackEvent(ViewEvents.createViewImpression(
        "reminders",
        mapOf(
            "notificationsPermission" to StringParamValue(notificationPermissionEnabled.toString()),
            "mivoLiaEnabled" to StringParamValue(mivoLiaEnabled.toString()),
        ),
    ))
    val localized = ctx.localizedStrings.reminders
    val remindersControlItem = ControlItem(
        title = localized.workoutReminderTitle,
        isEnabled = notificationPermissionEnabled && mivoLiaEnabled,
    )

    return RemindersContent(
        mivoLiaControlItem = remindersControlItem,
        mivoLiaDescription = localized.workoutReminderDescription,
        workoutReminderTime = WorkoutReminderTime(workoutReminder?.hour ?: 10, workoutReminder?.minute ?: 0),
        info = localized.infoTapOnTime,
    )
}
