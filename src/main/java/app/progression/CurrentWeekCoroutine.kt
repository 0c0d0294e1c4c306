/*
 * Returns the week number of today's date from the graph's date provider.
 */
package app.progression

import app.schedule2.getWeekNumber
import app.session.AppSupport

suspend fun currentWeek() = AppSupport.getGraph().dateProvider.today().getWeekNumber()
