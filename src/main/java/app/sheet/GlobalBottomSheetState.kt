package app.sheet

import androidx.compose.material.F1_2
import androidx.compose.material.G1_2
import androidx.compose.material.b_2
import androidx.compose.material.u1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.p1_2
import androidx.compose.ui.unit.Density

class GlobalBottomSheetState(density: Density) {
  val contentSlot: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null, p1_2.a)

  /**
   * Starts true, and the onHidden handler in showGlobalBottomSheet always sets it back to true.
   */
  val visible: MutableState<Boolean> = mutableStateOf(true, p1_2.a)

  val sheetState: F1_2 =
    F1_2(G1_2.Hidden, b_2.a, true, u1_2.e).apply { d = density }

  /**
   * The slot is cleared only after sheetState.c() returns, so content stays in place until then.
   */
  internal suspend fun hideNative() {
    sheetState.c()
    contentSlot.value = null
  }
}
