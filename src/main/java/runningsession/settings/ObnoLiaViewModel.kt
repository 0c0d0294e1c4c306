/*
 * Holds the screen's loaded content in a Compose state and feeds two helpers from it: an overlay
 * state for the alerts block and a state holder for the notifications block. Each render replaces
 * the content and pushes every alerts or notifications item to its helper, leaving selection items
 * alone. Click handlers launch work through the screen scope's launcher, passing the matching
 * helper and the clicked item to a coroutine class.
 */
package runningsession.settings

import androidx.compose.runtime.structuralEqualityPolicy
import app.overlay.ScreenOverlayState
import app.screen.state.ScreenStateHolder
import app.viewstate.ScreenScope
import review.data.ComposeStateHelpers
import lorrador.LorraDorScreenContext
import lorrador.applySelectItem
import app.settings.blocks.AlertsSwitchClickedCoroutine
import app.settings.blocks.ShowNotificationAlertCoroutine
import obnolia.DescriptionBase
import obnolia.LorraDorContent
import obnolia.SettingsItem
import obnolia.ToggleOption
import obnolia.UnitOption
import lorrador.SharedLorraDorScreenState as LorraDorViewModel

class ObnoLiaViewModel(
    screenScope: ScreenScope,
    context: LorraDorScreenContext
): LorraDorViewModel(screenScope, context) {
    //region STATE
    val state = ComposeStateHelpers.createMutableState<LorraDorContent?>(null, structuralEqualityPolicy())

    val store = ScreenOverlayState(screenScope, context.alertsBlockContext)

    val prefs = ScreenStateHolder(screenScope, context.notificationsBlockContext)
    //endregion

    /** Shows the loaded content: the whole list, and the alerts and notifications blocks' own state. */
    override fun render(content: LorraDorContent) {
        state.value = content
        for (block in content.blocks) when (block) {
            is SettingsItem.SubtitledSettingsItem.AlertsSettingsItem -> {
                store.setDialogState(block)
                store.firstCache.setState(block.soundItem)
                // Each switch's checked flag is set from its item's isOn after setState.
                store.firstCache.events.checked = block.soundItem.isOn
                store.secondCache.setState(block.vibrationItem)
                store.secondCache.events.checked = block.vibrationItem.isOn
            }
            is SettingsItem.ActionSettingsItem.NotificationsSettingsItem -> prefs.setViewState(block)
            is SettingsItem.SelectionSettingsItem -> Unit
        }
    }

    fun onSelectItemClicked(item: UnitOption) = screenScope.launcher.invoke { applySelectItem(item) }

    fun onOnOffItemClicked(item: ToggleOption, enabled: Boolean) = screenScope.launcher.invoke {
        // Only ToggleOptionBase items do anything; other ToggleOption kinds launch a job that
        // returns at once.
        when (item) { is ToggleOption.ToggleOptionBase -> AlertsSwitchClickedCoroutine(store, item, enabled).run() }
    }

    fun onWarningItemClicked(item: DescriptionBase.DescriptionItem) = screenScope.launcher.invoke {
        // Only EnableDescription items show the notification alert; other items do nothing.
        when (item) { is DescriptionBase.DescriptionItem.EnableDescription -> ShowNotificationAlertCoroutine(prefs, item).run() }
    }
}
