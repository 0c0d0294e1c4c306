package onboarding.reminders

import android.app.Application
import animator.SequenceAnimator
import app.reminders2.AlarmWarningViewModel
import app.reminders2.TimeSettingEvent
import reminders.enable.EnableRemindersContent
import onboarding.enableReminders.SharedEnableRemindersState

/**
 * Extends [SharedEnableRemindersState] with the reminder warning controller
 * needed by the reminder panel, and a [SequenceAnimator] for the block animations.
 */
class EnableRemindersHost(
    content: EnableRemindersContent,
    application: Application,
    clock: (TimeSettingEvent) -> Unit
) : SharedEnableRemindersState(content) {

    /**
     * Built from content.remindersContent, so the reminder panel reads the same content as the
     * shared state.
     */
    val controller = AlarmWarningViewModel(content.remindersContent, clock, application)

    /**
     * One animator per host, running the blocks in their listed order.
     */
    val animationState = SequenceAnimator.createDefault(EnableRemindersBlocks())

    fun goBack() = EnableRemindersDismissReference(this)()
}
