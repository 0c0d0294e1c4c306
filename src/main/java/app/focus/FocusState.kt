package app.focus

import androidx.compose.runtime.p0_2
import androidx.compose.runtime.p1_2
import app.focusdata.SelectAreaOfFocusContent
import exakt.mobile.shared.domain.activities.AreaOfFocus

/**
 * Observable screen state. detail is the loaded content, focus the user's current pick, and both
 * start null.
 */
class FocusState {
    val detail: p0_2<SelectAreaOfFocusContent?> = sd.b_2.i(null, p1_2.a)
    val focus: p0_2<AreaOfFocus?> = sd.b_2.i(null, p1_2.a)

    fun setDetail(content: SelectAreaOfFocusContent?) {
        detail.value = content
    }

    fun onAreaOfFocusSelected(focus: AreaOfFocus?) {
        this.focus.value = focus
    }
}
