/*
 * Runs a reveal in two steps that share the offsetX and offsetY fields. The "container" step clips
 * to a growing SideArcOutline and, whenever its size changes, stores how far the shrunk content
 * sits from its place. The "content" step reads those fields to scale the content up from
 * shrinkFactor and slide it back to zero offset. Until the container reports a size, both offsets
 * stay zero.
 */
package app.motion

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import animator.AnimationSpec
import animator.AnimationStep
import animator.StartDelay
import app.navbar.ScaffoldSide

class SideSlideTransition(
    private val side: ScaffoldSide
) : AnimationSpec() {

    /**
     * Written by the container's onSizeChanged callback and read by the content step's apply
     * lambda; the values are in dp.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    private val shrinkFactor = 0.7f

    override fun animationSteps(): List<AnimationStep> {
        val contentContainer = "content"
        val expandContainer = "container"

        // Scale the content back to full size and move it back into place
        val contentStep = AnimationStep(
            targetIds = listOf(contentContainer),
            duration = 200,
            apply = { modifier, fraction ->
                modifier.scale(
                    interpolate(Pair(shrinkFactor, 1f), fraction)
                ).offset(
                    x = lerp(offsetX, 0f, fraction).dp,
                    y = lerp(offsetY, 0f, fraction).dp
                )
            },
            easing = FastOutSlowInEasing
        )

        // Expand the container
        val containerStep = AnimationStep(
            targetIds = listOf(expandContainer),
            duration = 450,
            apply = { modifier, fraction ->
                modifier.clip(
                    SideArcOutline(side, fraction)
                ).composed {
                    // composed gives a composable scope, so LocalDensity can be read to convert
                    // the pixel size to dp.
                    val density = LocalDensity.current

                    onSizeChanged {
                        val w = with(receiver = density) { it.width.toDp().value }
                        val h = with(density) { it.height.toDp().value }
                        offsetY = h - (h * shrinkFactor)

                        // Example: a 400×800dp container gives offsetY = 800 − 560 = 240 and
                        // arcWidth = (400 − 280) / 2 = 60, so Left yields −60, Right 60 and Middle
                        // 0.
                        val arcWidth = (w - (w * shrinkFactor)) / 2
                        val xOffset = when (side) {
                            ScaffoldSide.Left -> -arcWidth
                            ScaffoldSide.Middle -> 0f
                            ScaffoldSide.Right -> arcWidth
                        }

                        offsetX = xOffset
                    }
                }
            },
            sequence = StartDelay.AfterPrevious,
            easing = FastOutSlowInEasing
        )

        return listOf(contentStep, containerStep)
    }
}
