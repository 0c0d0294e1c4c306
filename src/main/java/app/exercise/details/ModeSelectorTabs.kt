/*
 * Draws a horizontally scrolling row of toggles that share one MutableState. Each toggle is
 * checked when the state holds its block, and tapping it writes that block into the state.
 */
package app.exercise.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import controls.Switches.SwitchIconComponent

// One toggle per block; a block without a title gets no toggle.
@Composable
fun ModeSelectorTabs(setsTitle: String?, howToTitle: String?, equipmentTitle: String?,
    tipsTitle: String?, selectedBlock: MutableState<ScreenHolder>) {
	// Scrolling keeps every drawn toggle reachable when together they are wider than the row, and
	// 12 dp gaps separate them.
	Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
		// If selectedBlock holds a block whose title is null, no drawn toggle shows as checked.
		if (setsTitle != null) {
			// Tapping writes the block unconditionally, so tapping the toggle that is already
			// selected leaves it selected.
			SwitchIconComponent.draw(title = setsTitle, iconResId = 2131165500, checked = selectedBlock.value == ScreenHolder.SETS, enabled = true, onToggle = { selectedBlock.value = ScreenHolder.SETS })
		}
		if (howToTitle != null) {
			SwitchIconComponent.draw(title = howToTitle, iconResId = 2131165483, checked = selectedBlock.value == ScreenHolder.HOW_TO, enabled = true, onToggle = { selectedBlock.value = ScreenHolder.HOW_TO })
		}
		if (equipmentTitle != null) {
			SwitchIconComponent.draw(title = equipmentTitle, iconResId = 2131165473, checked = selectedBlock.value == ScreenHolder.EQUIPMENT, enabled = true, onToggle = { selectedBlock.value = ScreenHolder.EQUIPMENT })
		}
		if (tipsTitle != null) {
			SwitchIconComponent.draw(title = tipsTitle, iconResId = 2131165497, checked = selectedBlock.value == ScreenHolder.TIPS, enabled = true, onToggle = { selectedBlock.value = ScreenHolder.TIPS })
		}
	}
}
