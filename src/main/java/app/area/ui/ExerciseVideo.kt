/*
 * Shows an exercise video area, which is a web view embed or a play-icon card, with a shimmer
 * placeholder stacked over it for the first second and then a transparent box. The loading flag
 * and the status state are both remembered per videoId, so a new id restarts the timer and returns
 * to the web view. Once the status state is non-null, the card replaces the web view and that
 * value is reported to ExerciseVideoLogger with the exercise id.
 */
package app.area.ui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon as TrailingIcon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import exakt.mobile.shared.presentation.weltaRio.ExerciseVideoLogger
import app.session.AppSupport
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import ui.components.ShimmerBrushes
import ui.theme.LocalShapes

@Composable
fun ExerciseVideo(exerciseId: String, videoId: String?) {
    // Keyed on videoId, so switching to another video shows the placeholder again, and the effect
    // below restarts its one-second timer.
    val isLoading = remember(videoId) { mutableStateOf(true) }
    BoxWithConstraints {
        val density = LocalDensity.current
        // Width as a plain dp Float, 10 less than the container; e.g. 1080 px at density 3 gives
        // 360 dp, so 350.
        val thumbnailWidth = with(density) { constraints.maxWidth.toDp() }.value - 10
        // Height is 0.5625 of the pixel width, truncated to whole pixels before conversion: 1080
        // px gives 607 px, about 202.3 dp at density 3.
        val thumbnailHeight = with(density) { (constraints.maxWidth * 0.5625).toInt().toDp() }.value
        // After one second isLoading turns false, which swaps the shimmer for a transparent box
        // that absorbs touches.
        LaunchedEffect(videoId) {
            flow<Unit> {
                delay(1000)
                emit(Unit)
            }.collect { Unit ->
                isLoading.value = false
            }
        }
        // Composed first so that the placeholder or the touch box composed after it is drawn above
        // it in the same Box.
        showVideoThumbnail(thumbnailWidth, thumbnailHeight, videoId) { status ->
            ExerciseVideoLogger.reportVideoNotLoading(
                exerciseId,
                status
            )
        }
        val width = with(density) { constraints.maxWidth.toDp() }.value
        // The overlay uses 0.61 of the width and skips the 10 dp cut, so it is larger than the
        // thumbnail in both directions: 1080 px gives 658 px.
        val height = with(density) { (constraints.maxWidth * 0.61).toInt().toDp() }.value
        if (isLoading.value) {
            showLoadingPlaceholder(height, width)
        } else {
            // consumes touches so they don't reach the video view beneath
            Box(
                Modifier
                    .width(width.dp)
                    .height(height.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { /* consume event */ }
                    )
            )
        }
    }
}

/**
 * While status is null this hosts a WebView. Once status holds a value, it draws a rounded surface
 * with a play icon at the given size instead and passes that value to onStatus.
 */
@Composable
fun showVideoThumbnail(
    width: Float,
    height: Float,
    videoId: String?,
    onStatus: (Int?) -> Unit
) {
    val widthDp = width.dp
    val heightDp = height.dp
    // Handed to VideoEmbedLambda as the update callback's state. A non-null value written there
    // switches this composable to the card on the next recomposition. A new videoId resets it to
    // null.
    val status = remember(videoId) { mutableStateOf<Int?>(null) }
    status.value?.let {
        Surface(
            modifier = Modifier
                .width(widthDp)
                .height(heightDp),
            shape = LocalShapes.current.big,
            color = MaterialTheme.colors.surface,
            contentColor = contentColorFor(MaterialTheme.colors.surface),
            elevation = 1.dp
        ) {
            TrailingIcon(Icons.Rounded.PlayArrow, "cross")
        }
        // Keyed on the status value, so it reports once per status rather than on every
        // recomposition.
        LaunchedEffect(it) { onStatus(it) }
        // Returning early keeps the AndroidView out of composition while a status is set, so the
        // WebView is dropped.
        return
    }

    // A null videoId reaches the embed callback as an empty string.
    AndroidView(
        factory = { context -> WebView(context) },
        update = VideoEmbedLambda(width, height, videoId.orEmpty(), status)
    )
}

/**
 * A shimmer-filled box clipped to the same big shape as the card, sized by the caller.
 */
@Composable
fun showLoadingPlaceholder(height: Float, width: Float) {
    Box(
        Modifier
            .width(width.dp)
            .height(height.dp)
            .clip(LocalShapes.current.big)
            .background(ShimmerBrushes.rememberShimmerBrush(5000f))
    )
}
