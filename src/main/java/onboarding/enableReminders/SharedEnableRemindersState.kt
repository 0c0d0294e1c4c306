/*
 * Shared base state for enabling reminders: it exposes the texts and main CTA from the content,
 * saves a confirmed reminder choice, and then shows a success flash notice. It also plays an exit
 * animation before running a follow-up action. Subclasses must also implement EnableRemindersHost,
 * because the animation step casts this object to it and the cast fails otherwise.
 */
package onboarding.enableReminders

import app.notification2.FlashNotification
import app.notification2.NotificationType
import observer.ObserverHolder
import app.reminders2.ReminderChangeSource
import app.reminders2.updateWorkoutReminderSettings
import onboarding.reminders.EnableRemindersHost
import reminders.enable.EnableRemindersContent
import reminders.enable.MainCTA as MainCta
import reminders.picker.ReminderPickerResult

abstract class SharedEnableRemindersState (
    content: EnableRemindersContent,
) {

    val titleText: String = content.title
    val bodyText: String = content.introduction
    /**
     * The label comes from the content's description, not from its title.
     */
    val ctaLabel: String = content.description
    val reminderContent: MainCta = content.cta


    suspend fun updateRemindersSettings(selection: ReminderPickerResult.Confirmed) {
        // Settings are saved first, so the notification appears only if this call returns without
        // throwing.
        updateWorkoutReminderSettings(selection.setting, ReminderChangeSource.Onboarding)
        val feedback = selection.feedback
        ObserverHolder.observer.onNavigate(
            FlashNotification(
                type = NotificationType.SuccessType,
                title = feedback.title,
                message = feedback.body,
            )
        )
    }


    suspend fun triggerExitAnimation(
        onAnimationEnd: () -> Unit,
    ) {
        // Suspends until the exit animation has finished, then runs the callback.
        (this as EnableRemindersHost).animationState.playInverse()
        onAnimationEnd.invoke()
    }

}
