/*
 * Chains two collectors so each refresh value yields one content load, then one write into the
 * view model's state flow.
 */
package app.settings

import app.settings2.SettingsContent
import kotlinx.coroutines.CoroutineScope

// SettingsViewModel.init — state-collection coroutine:
// collect rehabPlanViewModel.refreshFlow, map each event to a fresh settingsContent, forward to settingsState.
internal class SettingsViewModelInitCoroutine(private val viewModel: SettingsViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.rehabPlanViewModel.refreshState.collect(
            MappingFlowCollector(SettingsStateForwarder(viewModel), viewModel)
        )
    }

    private class SettingsStateForwarder(private val viewModel: SettingsViewModel) :
        kotlinx.coroutines.flow.FlowCollector<SettingsContent> {
        override suspend fun emit(value: SettingsContent) {
            // As settingsState is a MutableStateFlow, content equal to the current value does not
            // notify its collectors again.
            viewModel.settingsState.emit(value)
        }
    }
}
