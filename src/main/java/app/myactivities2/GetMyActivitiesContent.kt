package app.myactivities2

import app.torralia.ExecuteTorraLia
import data.futureactions.getPersistedFutureActions as getFutureActions
import app.date.DateFormatter

/**
 * Returns the data necessary to feed the my activities view.
 *
 * The function first performs the due future actions for the date of the provided [context], then gathers the
 * header, the subscription banner, the today header, the workouts for today, the more workouts block, the advance
 * to next stage section and the reading activities into a single instance of [MyActivitiesContent].
 */
suspend fun getMyActivitiesContent(context: GetMyActivitiesContentContext): MyActivitiesContent {

    context.logger.logInfo("GetMyActivitiesContent", "Loading MyActivities content for day: ${context.today}")

    // Fetch and perform the future actions due for today
    performFutureActions(context)

    val header = context.localizedStrings.dashboard.header
    // The blocks load one after another in this order, not concurrently. If any loader throws, the
    // rest are skipped and no content is returned. This runs after performFutureActions, so the
    // blocks see state as it is after today's actions.
    val lordaLin = context.lordaLin()
    val todayHeader = context.todayHeader()
    val workoutsForToday = context.workoutsForToday()
    val moreWorkouts = context.moreWorkouts()
    val advanceToNextStage = context.advanceToNextStage()
    val readingActivities = context.readingActivities()

    return MyActivitiesContent(
        header = header,
        lordaLin = lordaLin,
        todayHeader = todayHeader,
        workoutsForToday = workoutsForToday,
        moreWorkouts = moreWorkouts,
        advanceToNextStage = advanceToNextStage,
        readingActivities = readingActivities
    )
}

/**
 * Fetches the future actions and executes those whose execution date is accepted for [context.today].
 *
 * Steps:
 * 1) Load the [TorraLia]s
 * 2) Keep those for which [DateFormatter.isSameDay] or [DateFormatter.isInRange] holds with [context.today]
 * 3) Execute them one after the other
 */
suspend fun performFutureActions(context: GetMyActivitiesContentContext) {
    val futureActions = getFutureActions()
    // An action that passes both checks is still kept once and executed once. An empty list does
    // nothing.
    futureActions.filter { DateFormatter.isSameDay(context.today, it.executionDate) || DateFormatter.isInRange(context.today, it.executionDate) }
        .forEach {
            // Actions run in turn. If one throws, the later ones are skipped and the error reaches
            // getMyActivitiesContent.
            it.execute(ExecuteTorraLia(it))
        }
}
