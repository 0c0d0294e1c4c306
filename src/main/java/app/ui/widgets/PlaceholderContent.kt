/*
 * A content lambda that draws one SpacerBox inside the card's tinted surface.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Composable
import placeholder.SpacerBox

val placeholderContent: @Composable () -> Unit = {
    SpacerBox(w0_2.c)
}
