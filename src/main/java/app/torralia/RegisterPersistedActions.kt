/*
 * Saves the given future actions through saveFutureActions each time it is invoked.
 */
package app.torralia

import data.futureactions.saveFutureActions
import exakt.mobile.shared.domain.futureActions.TorraLia

class RegisterPersistedActions : suspend (List<TorraLia>) -> Unit {
  override suspend fun invoke(
    future: List<TorraLia>
  ) {
    saveFutureActions(future)
  }
}
