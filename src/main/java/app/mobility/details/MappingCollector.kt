/*
 * Turns each refresh event into a fresh value from mapper and forwards it downstream, ignoring the
 * event itself.
 */
package app.mobility.details

import app.startup2.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector<out T>(private val downstream: FlowCollector<T>, private val mapper: suspend () -> T): FlowCollector<RefreshEvent> {
    override suspend fun emit(value: RefreshEvent) {
        downstream.emit(mapper())
    }
}
