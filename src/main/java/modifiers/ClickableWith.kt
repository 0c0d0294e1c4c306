package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Clickable with the press shown by the caller, which reads it from [interactionSource]. */
fun Modifier.clickableWith(interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
