/*
 * Describes a four-layer backdrop animation: the front layer and its button container move
 * vertically, the front layer container and collapse button scale, the back layer spacer narrows,
 * and the expand button scales. Each layer runs 500 ms with FastOutSlowInEasing, and the last
 * three are marked StartDelay.AfterPrevious.
 */
package app.ui.backdrop

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import animator.AnimationLayer
import animator.AnimationSpec
import animator.StartDelay
import app.ui.modifier.withScale

internal class BackdropLayerSpec : AnimationSpec() {
  val durationMillis: Long = 500L
  val easing: Easing = FastOutSlowInEasing

  // Vertical offset, in dp, reached by the front layer and its button container
  var revealProgress: Float = 0f

  /**
   * A new list is built on every read, and revealProgress is read inside the block, so a changed
   * value applies the next time the block runs; at 0 the front layer does not move. Example:
   * revealProgress 120 at progress 0.5 gives a 60 dp offset, and the spacer at 0.5 is 46 dp wide,
   * halfway from 68 to 24 dp.
   */
  override val animationLayers: List<AnimationLayer>
    get() = listOf(
    AnimationLayer(
      targetIds = listOf(
        "frontLayer", "buttonContainer"),
      durationMillis = durationMillis,
      easing = easing,
      animationBlock = { animatedProgress: Float ->
        offset(
          y = lerp(
            start = 0f,
            stop = revealProgress,
            fraction = animatedProgress // Linear interpolation
          ).dp
        )
      }
    ),
    AnimationLayer(
      targetIds = listOf(
        "frontLayerContainer",
        "buttonCollapse"),
      durationMillis = durationMillis,
      easing = easing,
      applyOrder = StartDelay.AfterPrevious,
      animationBlock = { progress ->
        withScale(interpolate(Pair(1f, 0f), progress))
    }
    ),
    AnimationLayer(
      targetIds = listOf("backLayerContentSpacer"),
      durationMillis = durationMillis,
      easing = easing,
      applyOrder = StartDelay.AfterPrevious,
      animationBlock = { progress ->
        width(androidx.compose.ui.unit.lerp(start = 68.dp, stop = 24.dp, fraction = progress))
      }
    ),
    AnimationLayer(
      targetIds = listOf("buttonExpand"),
      durationMillis = durationMillis,
      easing = easing,
      applyOrder = StartDelay.AfterPrevious,
      animationBlock = { progress ->
        withScale(interpolate(Pair(0f, 1f), progress))
      }
    )
  )
}
