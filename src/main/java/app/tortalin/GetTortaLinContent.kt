/*
 * Builds the schedule-preferences screen state from a TortaLinContext. It loads the stored
 * preferences, logs a view impression with each weekday's slot minutes, evaluates the conditions
 * and checks subscription availability. Each day preference becomes a DayPreferenceItem whose
 * click action carries that day's allowed time-slot options, filtered by the cached plan's type.
 * Conditions and educations map one-to-one into display items, and the screen is locked only when
 * availability is None.
 */
package app.tortalin

import app.analytics.tracking.ParamValue
import app.analytics.tracking.ViewEvents
import app.presentation.content.BannerLoadState
import schedule.TimeSlot as WorkoutSummary
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import subscription.SubscriptionAvailability
import localization.replacePlaceholders

internal suspend fun getTortaLinContent(
    context: TortaLinContext
): TortaLinContent {

    val tortaLin = context.getTortaLin()

    val dayPreferences = tortaLin.dayPreferencesList

    // The params map goes from weekday name to minutes, so a 20-minute Monday slot adds one entry
    // with value 20; associate keeps the last entry if two preferences share a weekday.
    context.tracker.trackEvent(
        ViewEvents.createViewImpression(
            "schedule_preferences",
            dayPreferences.associate { dayPreference ->
                dayPreference.weekDay.name to ParamValue.NumericParamValue(dayPreference.selectedTimeSlot.minutes)
            }
        )
    )

    val conditions = context.checkTortaLinConditions(dayPreferences)

    // Any availability other than None counts as unlocked.
    val isLocked = context.contentContextLoader() == SubscriptionAvailability.None

    // Locked content carries BannerLoadState.Loading as its click action and unlocked content
    // carries null. The plan is read inside the per-day mapping, so an empty preference list never
    // touches the cache, while any preference with no Plan cached throws NullValueException out of
    // this function.
    return TortaLinContent(
        dayPreferenceItems = dayPreferences.map { dayPreference ->
            val plan = contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()
                ?: throw NullValueException(Plan::class, "No selected plan")
            val weekDay = dayPreference.weekDay
            val timeSlot = dayPreference.selectedTimeSlot
            // Duration is the minutes and then the localized long minute word, e.g. 30 followed by
            // that word, the same format toDayOptionItem uses.
            DayPreferenceItem(
                weekDay = weekDay,
                selectedTimeSlot = timeSlot,
                duration = "${timeSlot.minutes} ${strings.workouts.minuteLong}",
                weekDayName = weekDay.toNarrowName(),
                onClickAction = TortaLinEvent.ShowDayOptions(
                    DayOptions(
                        weekDay,
                        timeSlot,
                        TimeOptions(
                            title = strings.tortaLin.dayNamePlaceholder.replacePlaceholders(
                                mapOf("<day>" to weekDay.toShortName())
                            ),
                            timeSlotOptions = WorkoutSummary.values()
                                .filter {
                                    // Injury plans hide Slot0 and Prevention plans hide Slot10;
                                    // the other slots keep their declaration order from values().
                                    when (plan) {
                                        is Injury -> it != WorkoutSummary.Slot0
                                        is Prevention -> it != WorkoutSummary.Slot10
                                    }
                                }
                                .map { it.toDayOptionItem() }
                                .toList()
                        )
                    )
                )
            )
        },
        conditionItems = conditions.map { condition ->
            TortaLinConditionItem(
                message = condition.message,
                isMet = condition.isMet
            )
        },
        educationItems = context.tortaLinEducations.map { education ->
            TortaLinEducationItem(
                message = education.message,
                highlights = education.highlights
            )
        },
        isLocked = isLocked,
        onClickAction = if (isLocked) BannerLoadState.Loading else null
    )
}

/**
 * Wraps a slot as a selectable option labelled with its minutes and the localized long minute
 * word.
 */
fun WorkoutSummary.toDayOptionItem(): TimeSlotOption {
    return TimeSlotOption(
        timeSlot = this,
        timeSlotName = "$minutes ${strings.workouts.minuteLong}"
    )
}
