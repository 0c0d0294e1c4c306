package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.bottomsheet.SheetLayout
import app.schedule.ScheduleContext
import navigation.LocalSheet

@Composable
fun <T> sheet(using: ScheduleContext<T>, sheetView: @Composable (T) -> Unit) {
  val sheetState = LocalSheet.current

  val key = using.current()

  // Restarts whenever the key changes: a non-null key replaces the slot content, and a null key
  // hides a sheet that is showing.
  LaunchedEffect(key) {
    val currentKey = using.current()
    if (currentKey != null) {
      sheetState.contentSlot.value = {
        SheetLayout(behavior = sheetState.sheetState, content = { sheetView(currentKey) })
      }

      sheetState.sheetState.e()
    } else {
      if (sheetState.contentSlot.value != null) {
        sheetState.hideNative()
      }
    }
  }

  // Reading the slot here restarts the effect below on each change, so the source is cleared once
  // content is gone.
  val showSheet = sheetState.contentSlot.value

  // Once the sheet content is gone, the source is cleared as well.
  LaunchedEffect(showSheet) { if (sheetState.contentSlot.value == null) using.clear() }
}
