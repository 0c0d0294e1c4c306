/*
 * Draws the global sheet with whatever the content slot holds. Once the sheet is hidden, it
 * empties the slot and sets visible back to true.
 */
package app.sheet

import androidx.compose.runtime.Composable
import app.bottomsheet.AnimatedSheet

@Composable
fun showGlobalBottomSheet(
  sheetState: GlobalBottomSheetState,
  content: @Composable () -> Unit,
) =
  AnimatedSheet(
    behavior = sheetState.sheetState,
    provideContent = { sheetState.contentSlot.value?.invoke() },
    onHidden = {
      sheetState.contentSlot.value = null
      sheetState.visible.value = true
    },
    animateHidden = sheetState.visible.value,
    final = content,
  )
