package richtext.style

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Clickable with the theme's ripple, reporting presses to the given source. */
@Composable
fun Modifier.clickableWithRipple(
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(interactionSource, ripple(), enabled, onClick = onClick)

/** Clickable with no press indication. */
@Composable
fun Modifier.simpleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(remember { MutableInteractionSource() }, null, enabled, onClick = onClick)

/** The whole area is clickable, with the theme's ripple. */
@Composable
fun Modifier.clickableArea(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickableWithRipple(remember { MutableInteractionSource() }, enabled, onClick)
