/*
 * Delegates a labelled action to SettingsFeatureToggle and passes onClick as its toggle callback.
 */
package app.settings.ui2

import androidx.compose.runtime.Composable

@Composable
fun ActionButton(label: String, onClick: () -> Unit) {
    SettingsFeatureToggle(label = label, onToggle = onClick)
}
