/*
 * Draws a dotted divider whose rotation follows the swipe direction. Each direction change
 * animates the divider to that direction's angle.
 */
package app.bodymap

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import animation.AnimationSpecs
import app.theme2.LocalTypography
import model.SwipeDirection

@Composable
fun DirectionIconContent(
    direction: SwipeDirection?
) {
    // Rotation of the divider for each swipe direction; no direction gives a neutral tilt
    val targetRotation = when (direction) {
        SwipeDirection.Up -> 57.dp
        SwipeDirection.Down -> (-75).dp
        null -> 20.dp
    }

    // The change animates with the spec from AnimationSpecs.durationSpec(800) rather than jumping,
    // for example from 20 to 57 when Up arrives.
    val animatedRotation by animateDpAsState(
        targetValue = targetRotation,
        animationSpec = AnimationSpecs.durationSpec(800),
        finishedListener = null
    )

    val typography = LocalTypography.current
    // The rotation is passed as the raw number inside the animated Dp value.
    DottedDivider(
        color = typography.borders.divider,
        thickness = 2.0f,
        dashLength = 10.0f,
        rotation = animatedRotation.value
    )
}
