/*
 * Loads the summary content for a routine on a date by passing a fresh default
 * GetSelleBexSummaryContentContext to getSelleBexSummaryContent and returning its result.
 */
package app.summary4

import app.sellebex.summary.GetSelleBexSummaryContentContext
import app.sellebex.summary.SelleBexSummaryContent
import app.sellebex.summary.getSelleBexSummaryContent
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId

suspend fun SelleBexSummaryCoroutine(routineId: RoutineId, date: LocalDate): SelleBexSummaryContent =
    getSelleBexSummaryContent(GetSelleBexSummaryContentContext(), routineId, date)
