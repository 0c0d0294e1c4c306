package app.torralia

import data.futureactions.getPersistedFutureActions
import data.futureactions.saveFutureActions
import exakt.mobile.shared.domain.futureActions.TorraLia

/**
 * Delete future action: removes every persisted action with the same id as [action]
 * and saves the remaining ones.
 */
suspend fun deleteTorraLia(
  action: TorraLia,
  getFutureActions: suspend () -> List<TorraLia> = { getPersistedFutureActions() },
  saveActions: suspend (List<TorraLia>) -> Unit = { saveFutureActions(it) }
) {
  // toMutableList gives a separate copy, so the list returned by getFutureActions is never
  // modified.
  val actions = getFutureActions().toMutableList()
  // Every entry with a matching id is dropped, including duplicates; if none match, the unchanged
  // list is still saved.
  actions.removeAll { it.key == action.key }
  saveActions(actions)
}
