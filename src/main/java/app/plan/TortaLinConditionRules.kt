package app.plan

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLinCondition
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import localization.LocalizedStringsProvider
import kotlin.math.abs

/**
 * The rules a week of time preferences is checked against, as `PlanScheduleMeasurer` (left out:
 * shrunk library code around them) holds them: two days of 60 minutes and one more of 30, and
 * those days spaced out over the week.
 */
object TortaLinConditionRules {
    /**
     * Always two conditions, in this order: the 2×60 + 1×30 minutes week, then the spacing of the
     * plan type. Throws NullValueException when the plan cache holds no Plan.
     */
    @JvmStatic
    fun buildSchedule(tortaLin: List<DayPreference>): List<TortaLinCondition> {
        @Suppress("UNCHECKED_CAST")
        val selectedPlan = (AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>).values()
            .filterIsInstance<Plan>().firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan")
        val strings = LocalizedStringsProvider.get().tortaLin
        val optimalSlotDays = tortaLin.filter { it.selectedTimeSlot.minutes >= 60 }
        val conventionalSlotDays = tortaLin.filter { it.selectedTimeSlot.minutes >= 30 }
        // The first two 60-minute days are taken out; a third one counts as the extra day.
        var skippedOptimalDays = 0
        val remainingSlotDays = conventionalSlotDays.filterNot {
            val skip = skippedOptimalDays < 2 && it.selectedTimeSlot.minutes >= 60
            if (skip) skippedOptimalDays++
            skip
        }
        val hasOptimalSlots = optimalSlotDays.size >= 2 && remainingSlotDays.isNotEmpty()
        // Two 60-minute days 2 to 5 days apart, and a day of 30 minutes or more on another weekday
        // within that range of either one.
        val hasOptimalDays = optimalSlotDays.any { first ->
            optimalSlotDays.any { second ->
                isWithinRange(second, first) && conventionalSlotDays
                    .filter { it.weekDay != first.weekDay && it.weekDay != second.weekDay }
                    .any { isWithinRange(it, first) || isWithinRange(it, second) }
            }
        }
        val spacing = when (selectedPlan) {
            is Injury -> strings.conditionSpaceBetweenDaysInjury
            is Prevention -> strings.conditionSpaceBetweenDaysPrevention
        }
        // The spacing counts as unmet only when the week has the time but not well spaced.
        return listOf(
            TortaLinCondition(strings.conditionTwo60One30MinDays, hasOptimalSlots),
            TortaLinCondition(spacing, hasOptimalDays || !hasOptimalSlots),
        )
    }

    /** Days 2 to 5 apart within the week (Monday to Sunday), with no wrap-around. */
    @JvmStatic
    fun isWithinRange(dayA: DayPreference, dayB: DayPreference): Boolean =
        abs(dayA.weekDay.index - dayB.weekDay.index) in 2..5
}
