/*
 * Wraps the Material3 time picker so it takes a PickerValue and is painted with the app theme's
 * colors instead of the library's default colors.
 */
package app.timepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.themeStyles as appColors
import descriptors.PickerValue
import androidx.compose.material3.TimePicker as MaterialTimePicker

object TimePickerOverrides {

  /**
   * The modifier defaults to an empty Modifier and is passed unchanged to the Material picker.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun TimePicker(
    modifier: Modifier = Modifier,
    state: PickerValue,
  ) {
    // The PickerValue's value is cast to TimePickerState, so a different value type throws
    // ClassCastException during composition. Unselected period chips are transparent, and the
    // selected period and time chips share accent.soft fill with accent.main content.
    MaterialTimePicker(
      modifier = modifier,
      state = state.value as TimePickerState,
      colors = TimePickerDefaults.colors(
        clockDialColor = appColors().surface.base,
        clockDialSelectedContentColor = appColors().surface.contrast,
        clockDialUnselectedContentColor = appColors().text.primary,
        selectorColor = appColors().accent.main,
        containerColor = appColors().surface.base,
        periodSelectorBorderColor = appColors().surface.outline,
        periodSelectorSelectedContainerColor = appColors().accent.soft,
        periodSelectorUnselectedContainerColor = Color.Transparent,
        periodSelectorSelectedContentColor = appColors().accent.main,
        periodSelectorUnselectedContentColor = appColors().text.secondary,
        timeSelectorSelectedContainerColor = appColors().accent.soft,
        timeSelectorUnselectedContainerColor = appColors().surface.base,
        timeSelectorSelectedContentColor = appColors().accent.main,
        timeSelectorUnselectedContentColor = appColors().text.primary,
      ),
    )
  }

}
