package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.viewstate.ScreenState
import sheets.SheetHolder

/** The global sheet for a screen state's dialog: shown while it has one, closing clears it. */
@Composable
fun <T> showSheet(state: ScreenState<T>, contentComposable: @Composable (T) -> Unit) {
    val holder = remember(state) {
        object : SheetHolder<T>() {
            override fun current(): T? = state.currentState()
            override fun clear() = state.clear()
        }
    }
    sheet(holder, contentComposable)
}
