/*
 * Builds a bottom sheet where the user picks one time slot for a week day, then confirms or
 * cancels. EditSheet keeps the picked slot in local state, starting from the day's saved slot.
 * DayOptionsList writes that state when a switch is tapped, and ButtonsSection reads it through
 * the confirm callback. Confirming passes the week day and picked slot to the caller and then
 * hides the sheet, while cancelling only hides it and drops the pick.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import calendar.WeekDay
import schedule.TimeSlot as WorkoutSummary
import app.tortalin.DayOptions
import app.tortalin.TimeSlotOption
import app.bottomsheet.SheetLayout
import app.ui.ComponentBase
import compose.layout.FlowLayout
import kotlinx.coroutines.launch
import loadingbutton.ButtonBase
import app.theme2.ThemeStyles
import localization.LocalizedStringsProvider

@Composable
internal fun EditSheet(
    dayOptions: DayOptions,
    sheetState: ModalBottomSheetState,
    onTimeChanged: (WeekDay, WorkoutSummary) -> Unit,
) {
    // Holds the pending choice apart from dayOptions so the sheet can compare it with the saved
    // slot; only switch taps write to it.
    val selectedTimeState = remember { mutableStateOf(dayOptions.selectedTimeSlot) }
    SheetLayout(
        sheetState = sheetState,
    ) {
        Column {
            SectionTitle(text = dayOptions.timeOptions.title)
            DayOptionsList(
                options = dayOptions.timeOptions.timeSlotOptions,
                selectedState = selectedTimeState,
            )
            // Pushes the buttons to the bottom of the sheet
            Spacer(modifier = Modifier.weight(1f))
            // Confirm is enabled only while the pick differs from the saved slot: with slots A, B
            // and C and B saved, tapping A enables it and tapping B again disables it.
            ButtonsSection(
                sheetState = sheetState,
                enabled = dayOptions.selectedTimeSlot != selectedTimeState.value,
                onClick = {
                    onTimeChanged(
                        dayOptions.weekDay,
                        selectedTimeState.value,
                    )
                },
            )
        }
    }
}

@Composable
internal fun ButtonsSection(
    sheetState: ModalBottomSheetState,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // hide() is a suspend call, so the click handlers launch it in a scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        modifier = Modifier.padding(top = 40.dp),
    ) {
        // The callback runs before the hide is launched, so the caller gets the change even while
        // the sheet animates away.
        ButtonBase.Primary.PrimaryDefault.instance.draw(
            onClick = {
                onClick()
                coroutineScope.launch {
                    sheetState.hide()
                }
            },
            enabled = enabled,
            text = LocalizedStringsProvider.get().tortaLin.confirmButton,
        )
        ButtonBase.Text.TextDefault.instance.draw(
            onClick = {
                coroutineScope.launch {
                    sheetState.hide()
                }
            },
            enabled = true,
            text = LocalizedStringsProvider.get().tortaLin.cancelButton,
        )
    }
}

@Composable
internal fun DayOptionsList(
    options: List<TimeSlotOption>,
    selectedState: MutableState<WorkoutSummary>,
) {
    // A switch shows as toggled when its slot equals the pending one, so tapping a switch moves
    // the toggle to it and gives single-choice behaviour.
    FlowLayout(
        modifier = Modifier.padding(top = 40.dp),
        spacing = 20.dp,
        content = {
            options.forEach { option ->
                ComponentBase.SwitchComponent.instance.draw(
                    text = option.timeSlotName,
                    enabled = true,
                    isToggled = option.timeSlot == selectedState.value,
                    hasShadow = true,
                    onClick = { selectedState.value = option.timeSlot },
                )
            }
        },
    )
}

@Composable
internal fun SectionTitle(text: String) {
    Text(
        text = text,
        color = ThemeStyles.colors.text.primary,
        style = ThemeStyles.typography.title,
    )
}
