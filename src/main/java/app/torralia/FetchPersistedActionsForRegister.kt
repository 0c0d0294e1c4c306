/*
 * Wraps getPersistedFutureActions as a callable that loads the persisted future actions on each
 * invoke.
 */
package app.torralia

import data.futureactions.getPersistedFutureActions
import exakt.mobile.shared.domain.futureActions.TorraLia

class FetchPersistedActionsForRegister : suspend () -> List<TorraLia> {
  override suspend fun invoke(): List<TorraLia> = getPersistedFutureActions()
}
