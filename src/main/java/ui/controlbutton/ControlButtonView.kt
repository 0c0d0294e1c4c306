/*
 * Draws a hold-to-confirm button: an animated progress arc over a card whose colors switch while
 * pressed. A press sets the target progress to 360 degrees, so the arc grows over the spec's
 * duration. Release resets the target to 0 with zero duration. onLongClick fires only when the
 * animation settles at 360, which means the press lasted the full duration.
 */
package ui.controlbutton

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import app.notification2.ButtonState
import richtext.style.toAnimationSpec
import ui.specs.StyleSpec
import ui.specs.showSpecCard

/**
 * Progress is an angle in degrees, not a fraction. Starting at 270 puts the arc's origin at the
 * top, and it sweeps clockwise, so 180 draws the right half.
 */
@Composable
fun ProgressCircle(spec: LongClickSpec, progress: Float) {
    Canvas(
        modifier = Modifier
            .size(spec.size)
            .aspectRatio(1.2f, true)
    ) {
        drawArc(
            color = spec.progressColor,
            startAngle = 270f,
            sweepAngle = progress,
            useCenter = false,
            style = Stroke(
                width = spec.progressStrokeWidth.toPx(), cap = StrokeCap.Round
            )
        )
    }
}

@Composable
fun LongClickViewInternal(
    modifier: Modifier,
    resId: Int,
    spec: LongClickSpec,
    onStateChange: (ButtonState) -> Unit,
    onLongClick: () -> Unit
) {
    val progress = remember { mutableFloatStateOf(0f) }
    // No animation time while going back to idle
    val duration = remember(progress.floatValue) {
        // Keyed on the target, so each change picks a new duration: 360 uses the spec's
        // durationMillis, and 0 uses 0.
        mutableIntStateOf(if (progress.floatValue == 0f) 0 else spec.animation.durationMillis)
    }

    // An early release retargets the animation to 0, so it finishes at 0 rather than 360 and no
    // long click fires.
    val arcAngle = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = spec.animation.toAnimationSpec(duration.intValue),
        label = "LongClickControlButtonAnimation",
        finishedListener = {
            if (it == 360f) {
                onLongClick()
            }
        }
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ProgressCircle(spec, arcAngle.value)

        val modifiers = Modifier.pointerInput(Unit) {
            // The two lines after awaitRelease run only once the pointer lifts.
            detectTapGestures(onPress = {
                onStateChange(ButtonState.Pressed)
                progress.floatValue = 360f
                awaitRelease()
                progress.floatValue = 0f
                onStateChange(ButtonState.Idle)
            })
        }
        // The colors follow the target value rather than the animated arc, so they switch as soon
        // as the press starts.
        val style = if (progress.floatValue == 360f) {
            StyleSpec.create(spec.pressedBackgroundColor, spec.pressedContentColor, spec.iconSize, spec.size)
        } else {
            StyleSpec.create(spec.idleBackgroundColor, spec.idleContentColor, spec.iconSize, spec.size)
        }
        showSpecCard(
            modifiers = modifiers,
            resId = resId,
            style = style
        )
    }
}
