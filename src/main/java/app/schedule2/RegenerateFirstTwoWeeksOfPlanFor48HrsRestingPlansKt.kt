package app.schedule2

import app.common.daysBetween
import data.futureactions.getPersistedFutureActions
import app.torralia.deleteTorraLia as deleteTorraLiaFromStorage
import app.plan.selection.initializeFirstTwoWeeksOfPlan
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.futureActions.TorraLia

suspend fun regenerateFirstTwoWeeksOfPlanFor48HrsRestingPlans(today: LocalDate) {
    val futureActions = getPersistedFutureActions()

    // filter to find the complete and start stage actions
    val completeAndStartStageActions = futureActions.filterIsInstance<TorraLia.CompleteAndStartStage>()

    // The list is ordered by day offset from today, and the first entry is used below; an empty
    // list makes first() throw.
    val sortedCompleteAndStartStageActions = completeAndStartStageActions.sortedWith { first, second ->
        val firstExecutionDate = first.executionDate.daysBetween(today)
        val secondExecutionDate = second.executionDate.daysBetween(today)

        compareValues(firstExecutionDate, secondExecutionDate)
    }

    // assuming the complete and start stage actions are arranged from closest date to farthest
    val completeAndStartStageActionDate = sortedCompleteAndStartStageActions
        .first()
        .executionDate
        .daysBetween(today)

    // Only an offset of 1 or 2 days maps to an injury day; any other offset throws.
    val injuryDay = when (completeAndStartStageActionDate) {
        1L -> InjuryDay.Yesterday
        2L -> InjuryDay.Today
        else -> error("It can't be more than 2 days since the injury day at this point")
    }

    // delete the complete and start stage actions
    sortedCompleteAndStartStageActions.forEach {
        // Actions are deleted before the plan is re-initialized, so a failure there leaves them
        // removed.
        deleteTorraLiaFromStorage(it)
    }

    // regenerate the first two weeks of the plan again
    initializeFirstTwoWeeksOfPlan(injuryDay, date = today)
}
