/*
 * Asks the context to schedule the given week, passing the week index.
 */
package mivolia

suspend fun scheduleMivoLiaForWeek(context: ScheduleMivoLiaForWeekContext, weekIndex: Int) =
    context.scheduleMivoLiaForWeek(weekIndex)
