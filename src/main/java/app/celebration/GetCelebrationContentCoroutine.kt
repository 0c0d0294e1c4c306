/*
 * Invoking the instance turns the stored date into a week number. It returns
 * getOrGenerateCurrentWeekSchedule for that week with the FIRST_GENERATION trigger.
 */
package app.celebration

import app.schedule2.StageChangeTrigger
import app.schedule2.getOrGenerateCurrentWeekSchedule
import app.schedule2.getWeekNumber
import exakt.mobile.shared.domain.date.LocalDate

class GetCelebrationContentCoroutine(private val date: LocalDate) {
    suspend operator fun invoke(): Any? {
        val weekNumber = date.getWeekNumber()
        return getOrGenerateCurrentWeekSchedule(
            weekNumber,
            StageChangeTrigger.FIRST_GENERATION
        )
    } }
