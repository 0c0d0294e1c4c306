/*
 * Serializable keyframe; ms, value and easingCurve have no defaults, so decoding requires all
 * three.
 */
package exakt.mobile.android.uiKit.animator

import kotlinx.serialization.Serializable

@Serializable
data class FigmotionState(
    val ms: Int,
    val value: Float,
    val easingCurve: List<Float>,
)
