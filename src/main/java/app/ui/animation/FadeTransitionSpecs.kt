/*
 * Defines one animation step that scales the target named "element" through withScale. It uses
 * lerpPair over 0 to 1 by progress, with linear easing and a duration of 200.
 */
package app.ui.animation

import animator.AnimationStep
import androidx.compose.animation.core.LinearEasing
import app.ui.modifier.withScale
import animator.AnimationSpec

class FadeTransitionSpecs : AnimationSpec() {
    override fun createTransitionSpecs(): List<AnimationStep> {
        return listOf(
            AnimationStep(
                listOf("element"),
                200L,
                { modifier, progress ->
                    modifier.withScale(lerpPair(0f to 1f, progress))
                },
                null,
                LinearEasing,
                20
            )
        )
    }
}
