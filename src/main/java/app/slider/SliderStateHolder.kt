/*
 * Keeps the slider's collapsed or expanded value as observable Compose state. It sits alongside
 * optional animators for both layers and the back layer's scroll state. toggleState flips the
 * value between its two options.
 */
package app.slider

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import animator.SequenceAnimator

class SliderStateHolder(
    initialSliderState: SheetValue,
    val frontLayerSlider: SequenceAnimator?,
    val backLayerSlider: SequenceAnimator?,
    val backScrollState: ScrollState,
) {

    /**
     * Compose state, so writing it recomposes anything that reads it.
     */
    var sliderState by mutableStateOf(initialSliderState)
}

/**
 * Only swaps the value; no animator is driven here.
 */
internal suspend fun SliderStateHolder.toggleState() {
    sliderState = when (sliderState) {
        SheetValue.COLLAPSED -> SheetValue.EXPANDED
        SheetValue.EXPANDED -> SheetValue.COLLAPSED
    }
}
