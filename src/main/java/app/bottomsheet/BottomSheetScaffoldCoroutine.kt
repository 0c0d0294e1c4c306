/*
 * Wraps a held sheet state so that the suspending run calls its c once.
 */
package app.bottomsheet

import androidx.compose.material.F1_2

internal class BottomSheetScaffoldCoroutine(
    private val sheetState: F1_2,
) {
    suspend fun run() {
        sheetState.c()
    }
}
