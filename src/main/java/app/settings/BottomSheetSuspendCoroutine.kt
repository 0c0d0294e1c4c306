package app.settings

import androidx.compose.material.F1_2

// Coroutine body that suspends on the bottom sheet state
internal class BottomSheetSuspendCoroutine(private val sheetState: F1_2) {
    /**
     * Returns only once the call on the sheet state has completed.
     */
    suspend fun run() {
        sheetState.c()
    }
}
