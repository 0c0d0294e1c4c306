/*
 * Builds the weekly day-preference screen content. Each selected day becomes a row with a duration
 * label, a narrow weekday name and a click event that opens time options filtered by the cached
 * plan's type. The days are also checked against the context's condition rules, education entries
 * are copied over, and the entitlement status decides whether the content is locked.
 */
package app.tortalin

import app.presentation.content.BannerLoadState
import app.session.AppSupport
import app.cache.Cache
import calendar.WeekDay
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import localization.LocalizedStringsProvider
import exakt.mobile.schedule.DayPreference
import schedule.TimeSlot
import subscription.EntitlementStatus

internal suspend fun CheckTortaLinContext.checkTortaLin(
    items: List<SelectedPreferenceForDay>,
): TortaLinContent {
    // Entitlement is fetched once, before any mapping, so a failure here stops the build before
    // the plan cache is read.
    val isInLockedState = getAvailability() == EntitlementStatus.None
    // The plan is looked up again for every item; an empty items list never reads the cache and so
    // never throws NullValueException.
    val dayPreferenceItems = items.map { selectedPreferenceForDay ->
        val plan = (AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<*>)
            .values()
            .filterIsInstance<Plan>()
            .firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan")
        val timeSlot = selectedPreferenceForDay.selectedTimeSlot
        // Joins the slot label and the localized unit with a space, e.g. label "30" and unit "min"
        // give "30 min".
        val duration = "${timeSlot.label} ${LocalizedStringsProvider.get().timeUnits.durationUnit}"
        val weekDayName = AppSupport.getWeekdayNarrowName(selectedPreferenceForDay.weekDay)
        // The options title replaces the "<day>" placeholder with the short weekday name, while
        // the row itself shows the narrow name.
        DayPreferenceItem(
            weekDay = selectedPreferenceForDay.weekDay,
            selectedTimeSlot = timeSlot,
            duration = duration,
            weekDayName = weekDayName,
            onClickAction = TortaLinEvent.ShowDayOptions(
                dayOptions = DayOptions(
                    selectedPreferenceForDay.weekDay,
                    selectedPreferenceForDay.selectedTimeSlot,
                    timeOptions = TimeOptions(
                        title = LocalizedStringsProvider.format(
                            LocalizedStringsProvider.get().tortaLin.dayOptionsTitle,
                            mapOf(
                                "<day>" to AppSupport.getWeekdayShortName(
                                    selectedPreferenceForDay.weekDay,
                                ),
                            ),
                        ),
                        // Each plan type leaves out one of the time slots.
                        timeSlotOptions = TimeSlot.values()
                            .filter {
                                // The when has no else branch, so it must cover every Plan
                                // subtype; a new subtype will not compile until it gets a branch
                                // here.
                                when (plan) {
                                    is Injury -> it != TimeSlot.Slot0
                                    is Prevention -> it != TimeSlot.Slot10
                                }
                            }
                            .map { it.toDayOptionItem() }
                            .toList(),
                    ),
                ),
            ),
        )
    }
    // Items become DayPreference values before the rules run, and each returned condition keeps
    // its message and met flag in the same order.
    val conditionItems = checkTortaLinConditions(
        items.map {
            DayPreference(
                weekDay = it.weekDay,
                selectedTimeSlot = it.selectedTimeSlot,
            )
        },
    )
        .map {
            TortaLinConditionItem(
                message = it.message,
                isMet = it.isMet,
            )
        }
    val educationModal = tortaLinEducations.map {
        TortaLinEducationItem(message = it.message, highlights = it.highlights)
    }

    // A None entitlement marks the content locked and gives it a loading banner action; any other
    // status leaves the action null.
    return TortaLinContent(
        dayPreferenceItems = dayPreferenceItems,
        conditionItems = conditionItems,
        educationItems = educationModal,
        isLocked = isInLockedState,
        onClickAction = if (isInLockedState) BannerLoadState.Loading else null,
    )
}
