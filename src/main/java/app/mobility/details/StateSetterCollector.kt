/*
 * Publishes each loaded content as the owner's state, wrapping it in a new DetailsContainer every
 * time.
 */
package app.mobility.details

import app.valdaren.ValdaRenContent
import kotlinx.coroutines.flow.FlowCollector

internal class StateSetterCollector(private val owner: ValdaRenViewModel): FlowCollector<ValdaRenContent> {
    override suspend fun emit(value: ValdaRenContent) {
        owner.state.value = DetailsContainer(value)
    }
}
