/*
 * Renders a titled pair of mutually exclusive unit choices. OptionGroup puts a TitleSection above
 * OptionPair. OptionPair keeps the current choice in remembered state and draws two OptionButton
 * rows. Each row is marked selected when sameTarget matches its option against that state by unit
 * system, and a click updates the local choice before reporting it to the caller.
 */
package app.workout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bottomsheet.LockOverlay
import app.header.TitleSection
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement
import app.ui.toggle.ToggleButton
import obnolia.SettingsItem
import obnolia.UnitOption
import ui.components.marginHorizontal
import ui.components.marginVertical

/**
 * The whole row is the click target through LockOverlay; the toggle mark sits in the leading slot,
 * and the label switches to the bold palette style while selected.
 */
@Composable
fun OptionButton(modifier: Modifier, label: String, selected: Boolean, onClick: () -> Unit) {
    LockOverlay(
        modifier = modifier,
        onClick = onClick,
        content = {
            ThreePaneArrangement(
                arrangement = VerticalArrangement(Arrangement.Center),
                leading = { ToggleButton(selected) },
                content = {
                    val textStyle = if (selected) LocalPalette.current.text1Bold else LocalPalette.current.text1
                    HtmlText(text = label, style = textStyle)
                },
            )
        },
    )
}

/**
 * Compares by the system field, not by identity, so a different Units object with the same system
 * still counts as the same choice and keeps its button highlighted.
 */
fun sameTarget(option: UnitOption, other: UnitOption): Boolean {
    val system = when (option) {
        is UnitOption.Units -> option.system
    }
    return when (other) {
        is UnitOption.Units -> system == other.system
    }
}

@Composable
fun OptionPair(first: UnitOption, second: UnitOption, initial: UnitOption, onOptionClicked: (UnitOption) -> Unit) {
    // Seeded once from initial; because remember has no key, a later initial does not reset the
    // choice, and only the two clicks below change it.
    val selected = remember { mutableStateOf(initial) }

    // Gap between the two buttons is 24 horizontal margin units; both buttons take weight 1f, so
    // they split the remaining width equally.
    val sw = marginHorizontal() * 24

    Row(
        horizontalArrangement = Arrangement.spacedBy(sw),
    ) {
        // Local state is set before the callback, so the highlight moves on click whatever the
        // caller does with the event.
        OptionButton(
            modifier = Modifier.weight(1f),
            label = first.label,
            selected = sameTarget(first, selected.value),
            onClick = {
                selected.value = first
                onOptionClicked(first)
            },
        )

        OptionButton(
            modifier = Modifier.weight(1f),
            label = second.label,
            selected = sameTarget(second, selected.value),
            onClick = {
                selected.value = second
                onOptionClicked(second)
            },
        )
    }
}

@Composable
fun OptionGroup(content: SettingsItem.SelectionSettingsItem, onOptionClicked: (UnitOption) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(marginVertical() * 32),
    ) {
        TitleSection(
            title = content.title,
            subtitle = content.subtitle,
        )
        // Starting from selectedOption means the stored choice is the one highlighted when the
        // group first appears.
        OptionPair(
            first = content.option1,
            second = content.option2,
            initial = content.selectedOption,
            onOptionClicked = onOptionClicked,
        )
    }
}
