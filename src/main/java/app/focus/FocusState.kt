/*
 * Holds observable screen state. detail carries the loaded content and is written by setDetail;
 * focus holds the current choice and is written by onAreaOfFocusSelected. Both start null.
 */
package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.focusdata.SelectAreaOfFocusContent
import exakt.mobile.shared.domain.activities.AreaOfFocus

class FocusState {
    val detail: MutableState<SelectAreaOfFocusContent?> = mutableStateOf(null)
    val focus: MutableState<AreaOfFocus?> = mutableStateOf(null)

    fun setDetail(content: SelectAreaOfFocusContent?) {
        detail.value = content
    }

    fun onAreaOfFocusSelected(focus: AreaOfFocus?) {
        this.focus.value = focus
    }
}
