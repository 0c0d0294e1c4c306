/*
 * Supplies the inputs for loading week schedule content: today's date and a suspend supplier of
 * the current and next week schedules. The secondary constructor wires that supplier to
 * getOrGenerateCurrentAndNextWeekSchedules, while the primary one lets callers inject both values.
 */
package app.myweek

import app.schedule2.getOrGenerateCurrentAndNextWeekSchedules
import app.schedule2.GetOrGenerateCurrentAndNextWeekSchedulesContext
import app.schedule2.WeekSchedule2
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate

/**
 * The default for today is read from the app graph when the object is built, not when the supplier
 * runs.
 */
data class GetWeekSchedulesContentContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val getOrGenerateThisAndNextWeekSchedules: suspend () -> Pair<WeekSchedule2, WeekSchedule2>,
) {
    constructor(
        today: LocalDate = AppSupport.graph.dateProvider.today(),
    ) : this(
        today, {
            // A fresh generation context is created each time the supplier is invoked.
            with(GetOrGenerateCurrentAndNextWeekSchedulesContext()) {
                getOrGenerateCurrentAndNextWeekSchedules()
            }
        },
    )
}

/** The context under the name the week content and its fetcher use. */
typealias WeekSchedulesContentContext = GetWeekSchedulesContentContext

/**
 * Exposes the same supplier under the name the content fetcher uses.
 */
val GetWeekSchedulesContentContext.weekSchedulesProvider: suspend () -> Pair<WeekSchedule2, WeekSchedule2>
    get() = getOrGenerateThisAndNextWeekSchedules

suspend fun getMyWeekContent(context: WeekSchedulesContentContext): MyWeekContent = context.getWeekSchedulesContent()
