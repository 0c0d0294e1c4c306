/*
 * Shows a check-icon text card button for the selected item, or nothing while none is set.
 */
package app.ui.item

import androidx.compose.runtime.Composable
import exakt.mobile.android.R
import app.ui.textcard.TextCardButton

@Composable
fun ItemActionButton(state: ItemSelectionState) {
    val v = state.value.value
    if (v != null) {
        TextCardButton(v.question, v.ctaLabel, R.drawable.ic_check, state::onClick)
    }
}
