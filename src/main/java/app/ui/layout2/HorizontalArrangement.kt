package app.ui.layout2

import androidx.compose.foundation.layout.Arrangement

// Horizontal arrangements of the top, content and bottom rows of a SlotColumn.
data class HorizontalArrangement(
    val top: Arrangement.Horizontal = Arrangement.Start,
    val content: Arrangement.Horizontal = Arrangement.Start,
    val bottom: Arrangement.Horizontal = Arrangement.Start
)
