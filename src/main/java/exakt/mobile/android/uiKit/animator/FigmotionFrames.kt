/*
 * Groups optional keyframe lists for four animated properties, each a list of FigmotionState.
 */
package exakt.mobile.android.uiKit.animator

import kotlinx.serialization.Serializable

/**
 * A property absent from the serialized input decodes as null.
 */
@Serializable
data class FigmotionFrames(
    val rotation: List<FigmotionState>? = null,
    val opacity: List<FigmotionState>? = null,
    val x: List<FigmotionState>? = null,
    val y: List<FigmotionState>? = null,
)
