package app.splash.fixes

import app.data.stage.getAllStageActionsDefault
import app.data.stage.persistStageAction as persistStageActionDefault
import app.session.AppSupport
import data.preferences.Preferences
import exakt.mobile.shared.domain.stage.action.StageAction

/**
 * Removes stage actions that directly follow an action of the same class with the same
 * stage id, and rewrites the stored stage actions in [Preferences] without these duplicates.
 */
internal suspend fun fixDuplicatedStageActions() {
    val allStageActions = getAllStageActionsDefault()

    if (allStageActions.isEmpty()) return

    // The list is seeded with the first action, so the loop below compares that action with itself
    // on its first pass.
    val allStageActionsWithoutDuplicate = mutableListOf(allStageActions.first())

    var hasDups = false

    allStageActions.forEach { next ->
        val last = allStageActionsWithoutDuplicate.last()
        // Only back-to-back repeats are dropped: A(1), A(1), B(1), A(1) becomes A(1), B(1), A(1).
        if (last::class == next::class && last.stageId == next.stageId) {
            // The identity check stops the first action's comparison with itself from counting as
            // a duplicate.
            if (last !== next) {
                hasDups = true
            }
        } else {
            allStageActionsWithoutDuplicate.add(next)
        }
    }

    // Storage is rewritten only when a duplicate was actually found.
    if (!hasDups) return

    storeFixedStageActions(allStageActionsWithoutDuplicate, AppSupport.graph.preferences)
}

/**
 * Replaces the stored stage actions with [actionList], persisted in creation order.
 */
internal suspend fun storeFixedStageActions(
    actionList: List<StageAction>,
    store: Preferences,
) {
    store.enterEditMode()
    store.remove("stage_actions(1.2)")
    actionList.sortedWith { s1, s2 ->
        compareValues(s1.creationTimestamp, s2.creationTimestamp)
    }.forEach { action ->
        persistStageActionDefault(action)
    }
    store.commitPendingChanges()
}
