/*
 * Builds Compose enter and exit transitions that pair a slide with a fade, all running linearly
 * over 600 milliseconds. Slide-in starts from the given offset and slide-out ends at it, whatever
 * the content size is.
 */
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset

object AnimationSpecs {
    /**
     * Linear easing gives a constant speed, so a slide and a fade of equal duration stay in step.
     */
    fun <T> durationSpec(duration: Int): TweenSpec<T> {
        return tween(duration, easing = LinearEasing)
    }

    fun slideInModifier(offset: IntOffset): EnterTransition {
        return slideIn(durationSpec(600), (OffsetMapperUp(offset))) + fadeIn(durationSpec(600))
    }

    fun slideOutModifier(offset: IntOffset): ExitTransition {
        return slideOut(durationSpec(600), (OffsetMapperDown(offset))) + fadeOut(durationSpec(600))
    }
}
