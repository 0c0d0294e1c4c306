/*
 * Builds the enable-reminders content: its texts come from the context's localized strings, its
 * reminders section from the context's suspend loader, and its continue button from the plan and
 * injury day.
 */
package reminders.enable

import app.schedule2.InjuryDay

suspend fun getEnableRemindersContent(
    context: GetEnableContentContext,
    planId: String,
    injuryDay: InjuryDay,
): EnableRemindersContent {
    // The loader runs once per call and suspends until it returns; if it throws, the exception
    // propagates and no content is returned.
    return EnableRemindersContent(
        title = context.localizedStrings.enableReminders.title,
        introduction = context.localizedStrings.enableReminders.introduction,
        description = context.localizedStrings.enableReminders.description,
        remindersContent = context.remindersContent.invoke(),
        cta = MainCTA(
            title = context.localizedStrings.generic.continueLabel,
            planId = planId,
            injuryDay = injuryDay
        )
    )
}
