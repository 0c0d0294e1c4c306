package app.torralia

import data.futureactions.getPersistedFutureActions
import data.futureactions.saveFutureActions
import exakt.mobile.shared.domain.futureActions.TorraLia

/**
 * Keeps this stage change among the future actions, which run on its date: appended to the
 * persisted ones, duplicates not checked.
 */
suspend fun TorraLia.CompleteAndStartStage.processActions(
    loadActions: suspend () -> Collection<TorraLia> = { getPersistedFutureActions() },
    storeActions: suspend (actions: List<TorraLia>) -> Unit = { saveFutureActions(it) },
) {
    storeActions(loadActions() + this)
}
