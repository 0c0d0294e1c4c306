package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.bottomsheet.SheetLayout
import sheets.SheetHolder as ScheduleContext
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

      sheetState.sheetState.show()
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

/** The global sheet as screens call it, showing [state]'s current sheet through [contentComposable]. */
@Composable
fun <T> showSheet(state: ScheduleContext<T>, contentComposable: @Composable (T) -> Unit) = sheet(state, contentComposable)

object SheetComposable {
  @Composable
  fun <T> showSheet(state: ScheduleContext<T>, contentComposable: @Composable (T) -> Unit) = sheet(state, contentComposable)

  @Composable
  operator fun <T> invoke(state: ScheduleContext<T>, contentComposable: @Composable (T) -> Unit) = sheet(state, contentComposable)

  @Composable
  fun <T> showSheet(state: app.core.Renderer<T>, contentComposable: @Composable (T) -> Unit) = app.sheet.showSheet(state, contentComposable)
}

/** The global sheet for a screen part's overlay: shown while [state]'s overlay is set, which closing clears. */
@Composable
fun <T> showSheet(state: screen.ScreenViewModel<T>, contentComposable: @Composable (T) -> Unit) {
  val holder = androidx.compose.runtime.remember(state) {
    object : ScheduleContext<T>() {
      override fun current(): T? = state.overlay
      override fun clear() {
        state.overlay = null
      }
    }
  }
  sheet(holder, contentComposable)
}

/** The global sheet for a state that renders one sheet at a time: shown while it has a current one. */
@Composable
fun <T> showSheet(state: app.core.Renderer<T>, contentComposable: @Composable (T) -> Unit) {
  val holder = androidx.compose.runtime.remember(state) {
    object : ScheduleContext<T>() {
      override fun current(): T? = state.current
      override fun clear() = state.clear()
    }
  }
  sheet(holder, contentComposable)
}
