/*
 * Draws a themed Material 3 switch. By default its state comes from rememberSaveable, which stores
 * the checked flag through ToggleStateSaver and restores it with ToggleStateCreator, so it
 * survives recreation and starts unchecked. Each change updates the state before calling
 * onCheckedChange, so the handler sees the switch already updated; the default handler does
 * nothing.
 */
package app.ui.toggle2

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.theme2.themeStyles as appColors

@Composable
fun showToggleSwitch(
    state: ToggleState = rememberSaveable(
        saver = Saver(save = ToggleStateSaver, restore = ToggleStateCreator),
        init = ToggleStateFactory()
    ),
    onCheckedChange: (Boolean) -> Unit = NoOpToggleHandler
) {
    Switch(
        checked = state.checked,
        onCheckedChange = {
            state.checked = it
            onCheckedChange(it)
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = appColors().accent.strong,
            checkedTrackColor = appColors().accent.medium,
            uncheckedThumbColor = appColors().neutral.medium,
            uncheckedTrackColor = appColors().base.subtle,
            uncheckedBorderColor = appColors().neutral.medium,
        )
    )
}
