/*
 * Draws a progress bar as a full-width rounded track with a filled box whose width fraction is
 * animated. The state works in a loop: progress and max are integers, an effect writes their ratio
 * into state.fraction, and that write recomposes the bar so it animates toward the new fraction.
 * ProgressBar is the entry point and supplies a default style.
 */
package uikit.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.animateFloatAsState

@Composable
fun ContentView(modifier: Modifier, state: ProgressState, style: ProgressBarStyle) {
    val progress = state.progress.intValue
    // ExceptFromZero uses no duration while the progress is still zero.
    val animationDuration = remember(progress) {
        val config = style.config
        // Recomputed only when progress changes. For example, with ExceptFromZero and a duration
        // of 300, progress 0 gives 0 so the bar jumps, while progress 3 gives 300.
        val currentProgress = state.progress.intValue
        val duration = when (config.mode) {
            AnimationMode.Always -> config.duration
            AnimationMode.ExceptFromZero -> if (currentProgress == 0) 0 else config.duration
        }
        mutableIntStateOf(duration)
    }
    // The fraction is set only by the effect below, after composition, so it follows a progress
    // change by one recomposition.
    val raw = state.fraction.floatValue
    val animatedFraction by animateFloatAsState(
        raw,
        style.config.toAnimationSpec(animationDuration.intValue),
        label = "AcmeProgressBar"
    )
    val maxIndex = state.max.intValue

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(style.height.dp)
            .clip(RoundedCornerShape(style.cornerRadius.dp))
            .background(style.trackColor)
    ) {
        // fillMaxWidth takes a fraction of the track width, so 0.75 fills three quarters of it.
        Box(
            modifier = Modifier
                .fillMaxWidth(animatedFraction)
                .height(style.height.dp)
                .clip(RoundedCornerShape(style.innerCornerRadius.dp))
                .background(style.progressColor)
        )
    }

    // Reruns whenever progress or max changes. For example, progress 3 with max 4 sets the
    // fraction to 0.75. When max is 0 the division is skipped and the fraction keeps its previous
    // value.
    LaunchedEffect(progress, maxIndex, state) {
        if (state.max.intValue != 0) {
            val current = state.progress.intValue
            state.setFraction(current.toFloat() / state.max.intValue)
        }
    }
}

@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    state: ProgressState,
    style: ProgressBarStyle = ProgressBarStyle.create()
) {
    ContentView(modifier, state, style)
}
