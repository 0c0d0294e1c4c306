/*
 * One 250 ms step grows and fades in the element tagged detailsBlock.
 */
package app.ui.details

import animator.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import animator.AnimationStep

class DetailsBlockAnimations : AnimationSpec(){

    override fun animationSteps(): List<AnimationStep> {
        // Scale and alpha read the same progress, so they change together under one easing.
        return listOf(
            AnimationStep(
                targetIds = listOf("detailsBlock"),
                duration = 250,
                easing = FastOutSlowInEasing,
                apply = { modifier, progress ->
                    modifier
                        .scale(interpolate(0f to 1f, progress))
                        .alpha(interpolate(0f to 1f, progress))
                },
            )
        )

    }


}
