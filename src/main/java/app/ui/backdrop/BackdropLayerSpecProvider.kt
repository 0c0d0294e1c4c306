/*
 * Takes its animation layers from a new CollapseList built on each read.
 */
package app.ui.backdrop

import animator.AnimationLayer
import animator.AnimationSpec
import app.collapse.CollapseList

internal class BackdropLayerSpecProvider : AnimationSpec() {
  override val animationLayers: List<AnimationLayer>
    get() = CollapseList().animationLayers
}
