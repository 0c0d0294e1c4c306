/*
 * Draws WeltaRioSheets from the current step's snackbar state together with the given workout
 * snackbar items.
 */
package weltario

import androidx.compose.runtime.Composable
import androidx.compose.runtime.i0_2
import app.snackbar.WorkoutSnackbarItem

class SnackbarContent constructor(
    private val state: WeltaRioState,
    private val items: i0_2<WorkoutSnackbarItem>
) {
    @Composable
    operator fun invoke() {
        WeltaRioSheets(stepState = state.stepState.snackbar, items = items)
    }
}
