/*
 * Wraps SupportActionList as a (Composer, Int) callable that holds its arguments and flags.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings2.NavigationAction
import app.settings2.SettingsContent

class ContentWrapper(
    private val uiState: SettingsContent,
    private val type: SupportDestination.DialogType,
    private val onClick: () -> Unit,
    private val onSelect: (NavigationAction) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores changed and forwards the stored flags with the low bit set; onClick goes to
        // ordinal and onSelect goes to onClick.
        SupportActionList(uiState = uiState, type = type, ordinal = onClick, onClick = onSelect, composer, updateChangedFlags(flags or 1))
    }
}
