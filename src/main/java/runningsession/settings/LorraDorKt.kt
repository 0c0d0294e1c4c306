/*
 * Builds a settings screen in Compose: Content puts a scaffold with a back-navigating top bar
 * around renderContent, which draws only while the view model's state is non-null. renderContent
 * shows the state's title as HTML, then hands its blocks to renderItems. renderItems picks a
 * widget for each block by its subtype and sends clicks to view model callbacks. The switch and
 * warning renderers read their item from separate state holders rather than from the block being
 * iterated.
 */
package runningsession.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.Scaffold
import app.container.AppContainer
import app.overlay.ScreenOverlayState
import app.richtext.HtmlText
import app.screen.state.ScreenStateHolder
import app.separator.SectionDivider
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.theme2.withCardPadding
import app.workout.ui.OptionGroup
import app.workout.ui.SwitchList
import app.ui3.ContainerStyle
import app.workout.ui.TopBar
import obnolia.ToggleOption as LorraDorOnOffItem
import obnolia.DescriptionBase.DescriptionItem as LorraDorWarningItem
import obnolia.SettingsItem

@Composable
fun renderOnOffItem(state: ScreenOverlayState, onToggleSelected: (LorraDorOnOffItem, Boolean) -> Unit) {
    // The as? cast yields null for any other dialog value, so the let draws nothing in that case.
    val item = state.dialogState.value as? SettingsItem.SubtitledSettingsItem.AlertsSettingsItem

    item?.let {
        // Both overlay caches are passed as the switch states, first then second.
        SwitchList(
            content = it,
            itemStates = listOf(state.firstCache, state.secondCache),
            onSwitchClick = onToggleSelected,
        )
    }
}

@Composable
fun renderWarningItem(state: ScreenStateHolder, onWarningAccepted: (LorraDorWarningItem) -> Unit) {
    // The item comes from the holder's own state, not from the block list, and a non-matching
    // value renders nothing.
    val item = state.state.value as? SettingsItem.ActionSettingsItem.NotificationsSettingsItem

    item?.let {
        TopBar(
            content = it,
            onItemClicked = onWarningAccepted,
        )
    }
}

@Composable fun Content(state: ObnoLiaViewModel) {

    Scaffold(
        topBar = {
            ContainerStyle.Plain.Content(
                onBackClicked = { AppContainer.navigator().navigateBack() },
            )
        },
        content = {
            renderContent(state)
        },
    )
}

@Composable
fun renderItems(rs: ObnoLiaViewModel, items: List<SettingsItem>) {
    Column(verticalArrangement = Arrangement.spacedBy(32.dp)) {
        // A block of any other subtype draws nothing but still gets a divider after it when not
        // last; three blocks give two dividers.
        for ((index, item) in items.withIndex()) {
            if (item is SettingsItem.SelectionSettingsItem) {
                OptionGroup(content = item, onOptionClicked = { rs.onSelectItemClicked(it) })
            } else if (item is SettingsItem.SubtitledSettingsItem.AlertsSettingsItem) {
                renderOnOffItem(rs.store) { o, s -> rs.onOnOffItemClicked(o,s) }
            } else if (item is SettingsItem.ActionSettingsItem.NotificationsSettingsItem) {
                renderWarningItem(rs.prefs) { rs.onWarningItemClicked(it) }
            }

            // Separator between items, not after the last one
            if (index < items.lastIndex) {
                SectionDivider()
            }
        }
    }
}

@Composable
private fun renderContent(rs: ObnoLiaViewModel) {
    // While the state value is null, the scaffold body stays empty.
    rs.state.value?.let { store ->
        Column(
            modifier = Modifier.withCardPadding(),
        ) {
            Spacer(Modifier.height(8.dp))
            val opColor = app.theme2.LocalPalette.current.text.primary

            HtmlText(
                html = store.title,
                color = opColor,
                font = (LocalTypography.current.h1),
            )

            Spacer(Modifier.height(40.dp))

            renderItems(rs = rs, items = store.blocks)

            Spacer(Modifier.height(40.dp))
        }
    }
}
