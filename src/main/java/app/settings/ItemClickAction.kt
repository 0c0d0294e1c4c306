/*
 * A callback that passes the captured item's contactUs.action to onSelect, reading it each time it
 * is invoked.
 */
package app.settings

import app.settings2.NavigationAction
import app.settings2.SettingsContent

class ItemClickAction(
    private val onSelect: (NavigationAction) -> Unit,
    private val item: SettingsContent,
) : () -> Unit {
    override fun invoke() {
        onSelect(item.contactUs.action)
    }
}
