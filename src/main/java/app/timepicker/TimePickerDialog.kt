/*
 * Shows a confirm dialog holding a localized header and a themed clock picker, both driven by one
 * ScheduleContext. confirmDialog receives state.dialog, while the picker reads and writes
 * state.picker; on confirmation the hour and minute are read from that same picker state into a
 * PickedTime and handed to onSelected.
 */
package app.timepicker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.confirmDialog
import app.tracking3.Language
import app.tracking3.currentLanguage
import app.notification2.PickedTime
import app.scheduling.ScheduleContext
import app.theme2.LocalPalette
import app.theme2.LocalTypography

object TimePickerDialog {

  /**
   * With the default callbacks, confirming or dismissing does nothing beyond what confirmDialog
   * itself does, so callers may pass only the context.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun showTimePickerDialog(
    state: ScheduleContext,
    text: String = "Ok",
    onSelected: (PickedTime) -> Unit = EmptyTimeSelectedCallback,
    onDismiss: () -> Unit = NoOpAction,
  ) {
    confirmDialog(
      state = state.dialog,
      confirmButtonText = text,
      onConfirmation = {
        (state.picker.value as TimePickerState).let { timePickerState ->
          onSelected(PickedTime(hour = timePickerState.hour, minute = timePickerState.minute))
        }
      },
      onDismissRequest = onDismiss,
    ) {
      Spacer(modifier = Modifier.height(16.dp))

      // As an expression this when must cover every Language value, so a new language needs its
      // own header here.
      val headerText: String = when (currentLanguage()) {
        Language.ES -> "Selecciona la hora"
        Language.FR -> "Choisir l'heure"
        Language.DE -> "Uhrzeit wählen"
        Language.EN -> "Select time"
      }
      Text(
        text = headerText,
        modifier = Modifier.padding(start = 12.dp),
        color = LocalPalette.current.text.primary,
        style = LocalTypography.current.text2Bold,
      )

      Spacer(modifier = Modifier.height(24.dp))

      TimePickerOverrides.TimePicker(
        modifier = Modifier.padding(horizontal = 24.dp),
        state = state.picker,
      )
    }
  }

  private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
  }

  private object EmptyTimeSelectedCallback : (PickedTime) -> Unit {
    override fun invoke(time: PickedTime) = Unit
  }

}
