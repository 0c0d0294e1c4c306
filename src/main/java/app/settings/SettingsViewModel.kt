/*
 * Holds settings content in a state flow that starts as null and is filled by a collector launched
 * at construction.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings2.SettingsContent
import app.startup2.MainActivityViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    val rehabPlanViewModel: MainActivityViewModel,
) : ViewModel() {

    val contentProvider: suspend () -> SettingsContent =
        SettingsContentReference(null)

    val settingsState: MutableStateFlow<SettingsContent?> = MutableStateFlow(null)

    /**
     * The collection runs until viewModelScope is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            SettingsViewModelInitCoroutine(this@SettingsViewModel).run(this)
        }
    }
}
