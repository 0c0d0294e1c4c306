package app.torralia

import exakt.mobile.shared.domain.futureActions.TorraLia

/**
 * Deletes [action] from the persisted actions.
 */
class ExecuteTorraLia(
  private val action: TorraLia
) : suspend () -> Unit {
  /**
   * Runs deleteTorraLia with its default persisted read and save functions.
   */
  override suspend fun invoke() {
    deleteTorraLia(action)
  }
}
