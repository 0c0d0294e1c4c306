/*
 * Draws a row of stars and turns touches on it into a whole-number rating. Pointer events update
 * local state through starsForValue, and each star's filled or empty icon follows that state. The
 * caller hears of the rating only when the finger lifts.
 */
package app.ui.choice

import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.ui.icon.AppIcon as ResourceIcon
import kotlin.math.ceil

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Int = 0,
    numStars: Int = 5,
    starSize: Float = 20f,
    spacing: Float = 2f,
    onRatingChanged: (Int) -> Unit
) {
    // Measured by onSizeChanged and Zero until the first layout, so a touch before then computes
    // against a width of 0.
    var size by remember { mutableStateOf(Size.Zero) }
    // Seeded from rating only on the first composition; later changes to the rating argument do
    // not reset it.
    var currentRating by remember { mutableStateOf(rating) }
    Row(
        modifier = modifier
            .onSizeChanged { size = it.toSize() }
            .pointerInteropFilter {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The raw x is used here, so a press exactly at the left edge yields 0
                        // stars.
                        currentRating = starsForValue(
                            it.x,
                            size.width,
                            numStars,
                            spacing.toInt()
                        )
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Clamping to the row width keeps drags past the left edge at 0 and drags
                        // past the right edge at numStars.
                        currentRating = starsForValue(
                            it.x
                                .coerceIn(0f, size.width),
                            size.width,
                            numStars,
                            spacing.toInt()
                        )
                    }

                    MotionEvent.ACTION_UP -> {
                        // Only the lift reports a value, so the callback gets the final rating
                        // rather than every step of a drag.
                        onRatingChanged(currentRating)
                    }
                }
                // Returning true consumes every event, which is what lets this row go on receiving
                // the move and up events after a down.
                true
            }
    ) {
        Row {
            for (i in 1..numStars) {
                // Inner stars get spacing on both sides, so neighbours sit 2 × spacing apart,
                // while the outer edges get none.
                StarIcon(
                    modifier = Modifier
                        .padding(
                            start = if (i > 1) spacing.dp else 0.dp,
                            end = if (i < numStars) spacing.dp else 0.dp
                        )
                        .size(starSize.dp),
                    contentDescription = "star $i",
                    selected = i <= currentRating
                )
            }
        }
    }
}

@Composable
fun StarIcon(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    contentDescription: String
) {
    Box(
        modifier = modifier
    ) {
        if (selected) {
            ResourceIcon(Modifier, 2131165431, contentDescription = contentDescription)
        } else {
            ResourceIcon(Modifier, 2131165430, contentDescription = contentDescription)
        }
    }
}

// Maps a horizontal touch position to a star count, capped at maxStars
fun starsForValue(value: Float, width: Float, maxStars: Int, spacing: Int): Int {
    // Example: width 120, spacing 2, maxStars 5 gives 120 − 20 = 100; a touch at x = 45 gives
    // ceil(2.25) = 3 stars.
    val availableWidth = (width - (spacing * 2 * maxStars))

    if (value == 0f) {
        return 0
    }

    // Rounding up means any touch inside a star's share counts that star; x = 110 gives ceil(5.5)
    // = 6, which is capped to 5 below.
    val candidate = ceil(value / availableWidth * maxStars).toInt()
    return if (candidate > maxStars) {
        maxStars
    } else {
        candidate
    }
}
