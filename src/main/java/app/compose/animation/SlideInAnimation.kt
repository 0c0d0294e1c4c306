package app.compose.animation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp
import animator.AnimationSpec
import animator.AnimationStep
import animator.StartDelay
import app.ui.modifier.withScale

class SlideInAnimation : AnimationSpec() {
    override fun steps(): List<AnimationStep> {
        val offsetPx = 20f
        // After a 100 ms delay and over 400 ms, the element rises from 20 dp below to its place
        // (progress 0.5 gives 10 dp) while scaling from 0 to 1.
        return listOf(
            AnimationStep(
                targetElements = listOf("element"),
                durationMs = 400L,
                animateProperties = { modifier, progress ->
                    modifier
                        .offset(y = ((0f - offsetPx) * progress + offsetPx).dp)
                        .withScale(interpolate(0f to 1f, progress))
                },
                startDelay = StartDelay.ImmediateWithDelay(100L),
                easing = LinearEasing
            )
        )
    }
}
