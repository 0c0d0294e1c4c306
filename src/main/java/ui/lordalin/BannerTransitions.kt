/*
 * Describes the banner animation as a list of steps. Each step names target ids, a duration, an
 * easing, a start delay and an order, and gives a callback that turns progress into a modifier
 * change.
 */
package ui.lordalin

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp
import animator.AnimationStep
import animator.StartDelay
import animator.AnimationSpec
import app.ui.modifier.withScale
import app.ui.modifier.withRotation

internal class BannerTransitions : AnimationSpec() {
  /**
   * Start offset in dp for TextInsideLogo. Its y goes linearly from offsetY at progress 0 to 0 at
   * progress 1, so offsetY = 10 at progress 0.5 gives 5dp; at the default 0 the offset never
   * changes.
   */
  var offsetY = 0f

  override fun createTransitions(): List<AnimationStep> {
    val easing = FastOutSlowInEasing
    // RightIcon moves down from 0 to 7dp and Logo moves right from 0 to 3dp, so both sit at 3.5dp
    // and 1.5dp at progress 0.5. All four steps use order 4, and only TextInsideLogo starts with
    // ImmediateWithDelay.
    return listOf(
      AnimationStep(
        targetIds = listOf("TextInsideLogo"),
        durationMillis = 500,
        update = { modifier, progress ->
          modifier
            .withScale(interpolate(1f to 0f, progress))
            .offset(
              y = ((0 - offsetY) * progress + offsetY).dp
            )
        },
        delay = StartDelay.ImmediateWithDelay(4000),
        easing = easing,
        order = 4
      ),
      AnimationStep(
        targetIds = listOf("RightIcon"),
        durationMillis = 200,
        update = { modifier, progress -> modifier.offset(y = ((7 - 0f) * progress + 0f).dp) },
        delay = StartDelay.Immediate,
        easing = easing,
        order = 4
      ),
      AnimationStep(
        targetIds = listOf("Logo"),
        durationMillis = 500,
        update = { modifier, progress ->
          modifier
            .withRotation(interpolate(0f to 90f, progress))
            .offset(x = ((3 - 0f) * progress + 0f).dp)
        },
        delay = StartDelay.Immediate,
        easing = easing,
        order = 4
      ),
      AnimationStep(
        targetIds = listOf("MainCta"),
        durationMillis = 500,
        update = { modifier, progress ->
          modifier.withScale(interpolate(0f to 1f, progress))
        },
        delay = StartDelay.Immediate,
        easing = easing,
        order = 4
      )
    )
  }
}
