package app.ui.modifier

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import modifiers.noRippleClickable as clickableWithoutRipple

/** The colour of a text's highlighted (bold) parts. */
data class HighlightColor(val color: Color)

/** How a text draws its highlighted parts. */
data class TextHighlight(val color: HighlightColor)

/** Clickable without a press indication. */
fun Modifier.noRippleClickable(interactionSource: MutableInteractionSource? = null, onClick: () -> Unit): Modifier =
    clickableWithoutRipple(interactionSource, onClick)
