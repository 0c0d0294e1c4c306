/*
 * Holds the state shared by one global modal sheet: the composable to show, a visibility flag, and
 * a sheet that starts hidden and skips the half-expanded stop.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density

class GlobalBottomSheetState(density: Density) {
  val contentSlot: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

  /**
   * This is passed as animateHidden when the sheet is drawn, and it is reset to true each time the
   * sheet hides.
   */
  val visible: MutableState<Boolean> = mutableStateOf(true)

  val sheetState: ModalBottomSheetState =
    ModalBottomSheetState(ModalBottomSheetValue.Hidden, density, isSkipHalfExpanded = true)

  /**
   * The slot is cleared only after sheetState.hide() returns, so content stays in place until then.
   */
  internal suspend fun hideNative() {
    sheetState.hide()
    contentSlot.value = null
  }
}
