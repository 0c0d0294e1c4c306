package app.ui.modifier

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

// Modifiers that animation steps apply with the step's progress.

/** Scales the content about its centre; a scale of 1 adds no layer. */
fun Modifier.withScale(scale: Float): Modifier =
    if (scale == 1f) this else graphicsLayer(scaleX = scale, scaleY = scale)

/** Turns the content clockwise by the given degrees about its centre. */
fun Modifier.withRotation(degrees: Float): Modifier =
    if (degrees == 0f) this else graphicsLayer(rotationZ = degrees)

/** Moves the content down by the given dp (up when negative). */
fun Modifier.offsetBy(dp: Float): Modifier = offset(y = dp.dp)
