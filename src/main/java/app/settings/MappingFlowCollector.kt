/*
 * Turns each refresh event into freshly loaded settings content and passes it downstream.
 */
package app.settings

import app.settings2.SettingsContent
import app.startup2.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector

// Maps every refresh event to freshly loaded settings content
internal class MappingFlowCollector(
    private val downstream: FlowCollector<SettingsContent>,
    private val viewModel: SettingsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be RefreshEvent or the cast throws; the event's contents are not read.
        @Suppress("UNUSED_VARIABLE") val event = value as RefreshEvent
        downstream.emit(viewModel.contentProvider.invoke())
    }
}
