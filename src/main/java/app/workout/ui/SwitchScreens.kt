/*
 * Renders a titled list of on/off switches. SwitchList places a TitleSection above SwitchStates,
 * which turns each ViewState holding an option into a SwitchItem row. Each row shows the option's
 * label with a toggle switch in the trailing slot, and a change is reported back as that option
 * paired with its new checked value.
 */
package app.workout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.bottomsheet.LockOverlay
import app.header.TitleSection
import app.header.ViewState
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import app.ui.toggle2.ToggleState
import app.ui.toggle2.showToggleSwitch
import obnolia.SettingsItem
import obnolia.ToggleOption
import ui.components.marginHorizontal
import ui.components.marginVertical

@Composable
fun SwitchItem(label: String, state: ToggleState, onCheckedChange: (Boolean) -> Unit) {
    // No onClick is given to LockOverlay here, so changes arrive only through the trailing switch;
    // padding is 12 horizontal and 4 vertical margin units on each side.
    LockOverlay(
        content = {
            val ph = marginVertical() * 4
            val pw = marginHorizontal() * 12
            ThreePaneArrangement(
                padding = PaddingValues(pw, ph, pw, ph),
                content = {
                    HtmlText(
                        text = label,
                        style = LocalPalette.current.text2Bold,
                        color = LocalTypography.current.opacities.primary,
                    )
                },
                trailing = { showToggleSwitch(state = state, onCheckedChange = onCheckedChange) },
            )
        },
    )
}

@Composable
fun SwitchList(
    content: SettingsItem.SubtitledSettingsItem,
    itemStates: List<ViewState>,
    onSwitchClick: (ToggleOption, Boolean) -> Unit,
) {
    // 32 vertical margin units separate the title from the switches, the same gap OptionGroup
    // uses.
    Column(
        verticalArrangement = Arrangement.spacedBy(marginVertical() * 32),
    ) {
        TitleSection(
            title = content.title,
            subtitle = content.subtitle,
        )

        SwitchStates(
            itemStates = itemStates,
            onSwitchClick = onSwitchClick,
        )
    }
}

@Composable
fun SwitchStates(
    itemStates: List<ViewState>,
    onSwitchClick: (ToggleOption, Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(marginVertical() * 24),
    ) {
        // Items whose state value is null are skipped outright, leaving no row and no extra gap;
        // the others are spaced 24 vertical margin units apart.
        itemStates.forEach { item ->
            val handledDeal = item.state.value
            if (handledDeal != null) {
                // item.events drives the switch, and the lambda captures this item's option, so
                // onSwitchClick receives it together with the new checked value p.
                SwitchItem(
                    label = handledDeal.label,
                    state = item.events,
                    onCheckedChange = { p -> onSwitchClick(handledDeal, p) },
                )
            }
        }
    }
}
