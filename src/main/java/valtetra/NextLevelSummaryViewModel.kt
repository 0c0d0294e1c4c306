package valtetra

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import advancelevel.ValteTraScreenStateContext
import advancelevel.SharedValteTraScreenState
import app.nextlevel.NextLevelSummaryContent
import app.viewstate.ScreenScope

/**
 * Screen state of the advance-to-level summary screen.
 */
internal class NextLevelSummaryViewModel(
    screenScope: ScreenScope,
    context: ValteTraScreenStateContext,
) : SharedValteTraScreenState(
    screenScope = screenScope,
    context = context,
) {
    // The summary the screen renders; null while none is available.
    val summary: MutableState<NextLevelSummaryContent?> = mutableStateOf(null)

    // Whether the "Update your plan" card shows its loading state.
    val isUpdating = mutableStateOf(false)
}
