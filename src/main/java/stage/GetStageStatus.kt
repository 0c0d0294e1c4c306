/*
 * Works out a StageState for each stage of a rehab plan from an ordered list of stage Start and
 * Complete actions. getSelectedPlanStageStatus takes the first cached plan, requires it to be a
 * Rehab plan and calls getStageStatus with the default action loader and StageByIdFunction.
 * getStageStatus picks one stage out of the map that getStageStatusesForSelectedPlan builds. That
 * builder first sets states from pairs of neighbouring actions, then walks the plan's sorted
 * stages in order to fill the gaps and to force every stage after an unfinished one to NotStarted.
 */
package stage

import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import app.data.stage.getAllStageActions as getAllStageActionsDefault

/**
 * Every value in the built map is non-null, so the RuntimeException is thrown only when stageId is
 * not among rehab.sortedStages.
 */
suspend fun getStageStatus(
    stageId: StageId,
    rehab: TrainingPlan.Rehab,
    getStageActions: suspend () -> List<StageAction>,
    getStageById: (StageId) -> Stage,
): StageState = getStageStatusesForSelectedPlan(rehab, getStageActions, getStageById)[stageId] ?: throw RuntimeException()

suspend fun getSelectedPlanStageStatus(stageId: StageId): StageState {
    // The first plan in the cache is taken as the selected one; an empty cache throws
    // NullValueException.
    val selectedPlan = contentCache<TrainingPlan>().values().firstOrNull()
        ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
    if (selectedPlan !is TrainingPlan.Rehab) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${selectedPlan::class.simpleName} but we expect ${TrainingPlan.Rehab::class.simpleName}"
        )
    }
    return getStageStatus(
        stageId = stageId,
        rehab = selectedPlan,
        getStageActions = { getAllStageActionsDefault() },
        getStageById = StageByIdFunction,
    )
}

suspend fun getStageStatusesForSelectedPlan(
    rehab: TrainingPlan.Rehab,
    getStageActions: suspend () -> List<StageAction>,
    getStageById: (StageId) -> Stage,
): Map<StageId, StageState?> {
    // The pairing below relies on list order: each action is read together with the action right
    // after it.
    val orderedStageStatuses = getStageActions()
    val allStages = rehab.sortedStages
    // Every plan stage starts as null, meaning no action gave it a state. The map keeps the
    // sortedStages order, which the final pass depends on.
    val stageStates: Map<StageId, StageState?> = allStages.associate { it.stageId to null }
    val stageStateBuilder = stageStates.toMutableMap()
    orderedStageStatuses.forEachIndexed { index, action ->
        val actionStage = getStageById(action.stageId)
        // An action only counts if no later action goes back to an earlier stage.
        val isLatestAction = (orderedStageStatuses.indexOf(action) + 1 until orderedStageStatuses.size).none {
            getStageById(orderedStageStatuses[it].stageId).stagePosition < actionStage.stagePosition
        }
        // For example, with Start(stage 2), Complete(stage 2), Start(stage 1), the first two
        // actions are ignored because a later action returns to stage 1, and only Start(stage 1)
        // counts.
        if (isLatestAction) {
            val nextStageAction = orderedStageStatuses.getOrNull(index + 1)
            val currentStageId = action.stageId
            if (action is StageAction.Start) {
                // A Start followed by a Complete of the same stage gives Completed with both
                // dates. A Complete of another stage gives Skipped. A Start with nothing after it
                // gives InProgress.
                when (nextStageAction) {
                    is StageAction.Complete -> {
                        if (nextStageAction.stageId == currentStageId) {
                            stageStateBuilder[currentStageId] =
                                StageState.Completed(currentStageId, action.date, nextStageAction.date)
                        } else {
                            stageStateBuilder[currentStageId] = StageState.Skipped(currentStageId)
                        }
                    }
                    null -> {
                        stageStateBuilder[currentStageId] = StageState.InProgress(currentStageId, action.date)
                    }
                    is StageAction.Start -> {
                        val currentStage = getStageById(currentStageId)
                        val nextStage = getStageById(nextStageAction.stageId)
                        // Two Starts in a row are allowed only when going back a stage; the first
                        // Start then gets no state here.
                        check(currentStage.stagePosition > nextStage.stagePosition) {
                            "Two StageActions.Stage in a row is only possible when going back stages: ${currentStage.stagePosition} must be greater than ${nextStage.stagePosition}"
                        }
                    }
                }
            } else if (action is StageAction.Complete && nextStageAction is StageAction.Complete) {
                // Two Completes in a row are rejected. A Complete followed by a Start, or by
                // nothing, sets no state, because Completed is set from the Start side.
                throw RuntimeException()
            }
        }
    }

    // Holds the state produced for the previous stage; mapValues visits stages in sortedStages
    // order, and apply updates this value.
    var lastStageState: StageState? = null

    // A stage with no state becomes Skipped when it is first or follows a Skipped stage. Once a
    // stage is InProgress or NotStarted, every later stage is NotStarted. For example, [Completed,
    // InProgress, null, Completed] becomes [Completed, InProgress, NotStarted, NotStarted].
    return stageStateBuilder.mapValues { (stageId, stageState) ->
        when (lastStageState) {
            null -> if (stageState == null) StageState.Skipped(stageId) else stageState
            is StageState.Completed -> {
                if (stageState == null) {
                    throw IllegalStateException("After a complete action a start action must come")
                } else {
                    stageState
                }
            }

            is StageState.Skipped -> stageState ?: StageState.Skipped(stageId)
            is StageState.InProgress, is StageState.NotStarted -> StageState.NotStarted(stageId)
        }.apply { lastStageState = this }
    }
}
