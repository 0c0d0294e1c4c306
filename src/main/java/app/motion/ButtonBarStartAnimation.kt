/*
 * Builds two 150 ms linear steps. The "button" target gains start padding up to 64dp and vertical
 * padding up to 25dp. Meanwhile the "bar" target's end padding falls from barWidth to zero.
 */
package app.motion

import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import animator.AnimationSpec
import animator.AnimationStep
import androidx.compose.foundation.layout.padding

class ButtonBarStartAnimation : AnimationSpec() {
    /**
     * The bar step's apply lambda reads this on every call instead of capturing it once.
     */
    var barWidth = 200f

    override fun animationSteps(): List<AnimationStep> {
        val buttonId = "button"
        val barId = "bar"

        val buttonAnimation = AnimationStep(
            targetIds = listOf(buttonId),
            duration = 150,
            apply = { modifier, fraction ->
                val start = 64f
                val end = 0f
                val padding = lerp(end, start, fraction)
                modifier.padding(start = padding.dp, end = 0.dp).padding(horizontal = 0.dp, vertical = (lerp(end, 100f, fraction)/4).dp)
            },
            easing = LinearEasing
        )

        // With the default 200, fraction 0.25 gives lerp(200, 0, 0.25) = 150dp of end padding.
        val barAnimation = AnimationStep(
            targetIds = listOf(barId),
            duration = 150,
            apply = { modifier, fraction ->
                val padding = lerp(barWidth, 0f, fraction)
                modifier.padding(end = padding.dp)
            },
            easing = LinearEasing
        )

        return listOf(buttonAnimation, barAnimation)
    }
}
