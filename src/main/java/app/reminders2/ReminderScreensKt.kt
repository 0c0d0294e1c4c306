/*
 * Builds a Compose reminder settings screen from an AlarmWarningViewModel: an optional exact-alarm
 * permission card, a toggle row, a status text, a tappable time display, a divider and a section
 * header, with a time picker dialog layered over them. ReminderScreen keeps the view model
 * registered as a process lifecycle observer while it is in composition. The toggle's checked
 * value decides the colors of the status text, time and divider, and whether the time row accepts
 * clicks. A click on the time row makes the picker visible through permissionHolder, and a chosen
 * time is passed to onNewTimePicked.
 */
package app.reminders2

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ProcessLifecycleOwner
import app.R
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.dialog.DialogState
import app.notification2.PickedTime
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.timepicker.TimePickerDialog.showTimePickerDialog
import app.ui.card.drawCardIcon
import app.ui.layout2.ThreePaneArrangement as ThreeColumnDetailsAndButton
import app.ui.toggle2.ToggleState
import app.ui.toggle2.showToggleSwitch
import app.ui2.styledSurface
import ui.components.ScreenScale

/**
 * The whole warning row sits inside LockOverlay, so a tap anywhere on it calls
 * onRequestPermission.
 */
@Composable
fun AlarmPermissionCard(
    warning: ExactAlarmPermissionWarning,
    onRequestPermission: () -> Unit,
) {
    LockOverlay(
        style = SelectorStyle.Colored(LocalPalette.current.sizes.tertiary),
        onClick = onRequestPermission,
    ) {
        ThreeColumnDetailsAndButton(
            leading = { Icon(Icons.Outlined.Warning, contentDescription = null) },
            content = { AlarmWarningContent(warning) },
        )
    }
    // Height is 36 times ScreenScale.heightScale(), so a scale of 1.5 gives 54.dp; the other
    // spacers in this file scale the same way.
    Spacer(Modifier.height((ScreenScale.heightScale() * 36).dp))
}

@Composable
fun SectionHeader(text: String) {
    Row (
        verticalAlignment = Alignment.CenterVertically,
    ) {
        styledSurface(
            vectorRes = R.drawable.ic_notifications_24,
            color = LocalPalette.current.icons.tertiary,
            iconSize = DimensionSpec.FixedSize(16),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            color = LocalPalette.current.opacities.secondary,
            style = LocalTypography.current.text3,
        )
    }
}

@Composable
fun ReminderScreen(state: AlarmWarningViewModel) {
    // Keyed on state, so passing a different view model removes the old observer before adding the
    // new one, and leaving composition unregisters it.
    DisposableEffect(state) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(state)
        onDispose { lifecycle.removeObserver(state) }
    }
    // The picker dialog is composed after the Column inside the Box, so it is drawn on top of the
    // main content.
    Box {
        // Main content
        Column {
            // The permission card is composed only while warning is non-null.
            state.warning?.let { warning ->
                val showAlarmPermissionRequest = remember(state) {
                    {
                        // Throws IllegalStateException below Android 12 (API 31), where the
                        // exact-alarm settings action does not exist.
                        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        val intent = Intent()
                        intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        state.application.startActivity(intent)
                    }
                }
                AlarmPermissionCard(
                    warning = warning,
                    onRequestPermission = showAlarmPermissionRequest,
                )
            }
            // Remembered per state so the toggle receives the same callback instance across
            // recompositions.
            val onToggle = remember(state) { state::toggleMivoLia }
            val toggleState = state.permissionState
            showToggleRow(
                label = state.toggleLabel,
                state = toggleState,
                onChanged = onToggle,
            )
            Spacer(Modifier.height((ScreenScale.heightScale() * 32).dp))
            drawCardIcon()
            Spacer(Modifier.height((ScreenScale.heightScale() * 32).dp))
            showStatusText(state.statusText, isEnabled = toggleState.checked)
            Spacer(Modifier.height((ScreenScale.heightScale() * 44).dp))
            // This lambda only shows the dialog; showTimeRow ignores clicks while the toggle is
            // unchecked.
            showTimeRow(state.uiState,
                remember(state) { {
                    state.permissionHolder.dialog.setVisibleState(true)
                } },
                toggleState.checked
            )
            Spacer(Modifier.height((ScreenScale.heightScale() * 12).dp))
            showDivider(toggleState.checked)
            Spacer(Modifier.height((ScreenScale.heightScale() * 12).dp))
            SectionHeader(state.sectionTitle)
        }
        // Pop-up elements
        showTimePickerDialog(
            state = state.permissionHolder,
            text = state.timePickerTitle,
            onSelected = remember(state) { state::onNewTimePicked },
        )
    }
}

@Composable
fun showToggleRow(
    label: String,
    state: ToggleState,
    onChanged: (Boolean) -> Unit,
) {
    // Label in the content slot and the switch in the trailing slot; onChanged receives the new
    // checked value from the switch.
    ThreeColumnDetailsAndButton(
        content = {
            Text(label,
                color = LocalPalette.current.opacities.primary,
                style = LocalTypography.current.text2Bold,
            )
        },
        trailing = {
            showToggleSwitch(
                state = state,
                onCheckedChange = onChanged,
            )
        },
    )
}

@Composable
fun showDivider(enabled: Boolean) {
    // Reuses drawCardIcon as the divider, choosing a palette entry by enabled.
    drawCardIcon(
        iconAsset = if (enabled) LocalPalette.current.shapes.primary
            else LocalPalette.current.opacities.tertiary,
    )
}

@Composable
fun showStatusText(text: String, isEnabled: Boolean) {
    // Primary opacity when enabled, tertiary when disabled, matching the time row.
    Text(
        text = text,
        color = if (isEnabled) LocalPalette.current.opacities.primary
            else LocalPalette.current.opacities.tertiary,
        style = LocalTypography.current.text2,
    )
}

@Composable
fun showTimeRow(
    time: PickedTime,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    val rowModifier = Modifier.fillMaxWidth(fraction = 1f)
    // clickable is attached only when enabled, so a disabled row does not respond to taps.
    Row(
        modifier = if (enabled) rowModifier.clickable { onClick() }
            else rowModifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Converts 24-hour time to 12-hour: 0 becomes 12 AM, 12 stays 12 PM, 15 becomes 3 PM. Any
        // hour outside 0..23 throws during composition.
        val (hour12, amPm) = when(time.hour) {
            0 -> 12 to "AM"
            in 1..11 -> time.hour to "AM"
            12 -> time.hour to "PM"
            in 13..23 -> time.hour - 12 to "PM"
            else -> throw IllegalArgumentException("Impossible hour: ${time.hour}")
        }
        // Pads single-digit minutes, so 7 becomes "07". Values outside 0..59 throw.
        val minute = when (time.minute) {
            in 0..9 -> "0${time.minute}"
            in 10..59 -> "${time.minute}"
            else -> throw IllegalArgumentException("Impossible minute: ${time.minute}")
        }
        // For example, hour 0 and minute 5 give "12:05 AM".
        val text = "$hour12:$minute $amPm"
        Text(
            text = text,
            color = if (enabled) LocalPalette.current.opacities.primary
                else LocalPalette.current.opacities.tertiary,
            style = LocalTypography.current.headline,
        )
    }
}
