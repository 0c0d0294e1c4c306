/*
 * One 300 ms step slides the element tagged element up into place while fading it in.
 */
package app.ui.element

import animator.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import animator.AnimationStep

class ElementBlockAnimations : AnimationSpec(){

    override fun animationSteps(): List<AnimationStep> {
        // The y offset falls linearly with progress from 5 dp: progress 0 gives 5 dp, 0.5 gives
        // 2.5 dp and 1 gives 0.
        return listOf(
            AnimationStep(
                targetIds = listOf("element"),
                duration = 300,
                easing = FastOutSlowInEasing,
                apply = { modifier, progress ->
                    val startOffset = 5.dp
                    modifier
                        .offset(y = (0.dp - startOffset) * progress + startOffset)
                        .alpha(interpolate(0f to 1f, progress))
                },
            )
        )

    }
}
