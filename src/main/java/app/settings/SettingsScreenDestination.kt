/*
 * Navigation destination whose route is "settings/" followed by the dialog type's string form.
 */
package app.settings

import app.navigation.Destination

internal data class SettingsScreenDestination(
    val dialogToShow: SupportDestination.DialogType,
) : Destination {
    override val value: String get() = "settings/$dialogToShow"
}
