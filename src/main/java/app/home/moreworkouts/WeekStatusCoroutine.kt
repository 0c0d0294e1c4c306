/*
 * Loads the saved schedule for the week number derived from the date. A missing schedule throws
 * NullValueException for ScheduleResult with an empty message.
 */
package app.home.moreworkouts

import app.schedule2.ScheduleResult
import app.schedule2.getWeekNumber
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.date.LocalDate

internal suspend inline fun weekStatusCoroutine(date: LocalDate) = getSavedWeekSchedule(getWeekNumber(date)) ?: throw NullValueException(ScheduleResult::class, "")
