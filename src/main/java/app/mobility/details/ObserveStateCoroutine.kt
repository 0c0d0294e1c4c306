/*
 * Collects the parent's refresh events, reloads content through transform on each one, and stores
 * each result in the owner's state.
 */
package app.mobility.details

import app.valdaren.ValdaRenContent

internal class ObserveStateCoroutine(private val owner: ValdaRenViewModel, private val transform: suspend () -> ValdaRenContent
) {
    suspend fun run() : Unit =
        owner.parentViewModel.refreshState.collect(MappingCollector(StateSetterCollector(owner), transform))
}
