/*
 * Lays out the slider's front sheet, shifted down by a caller-supplied offset, with its content in
 * a scrolling column. The sheet's container is registered with an optional SequenceAnimator under
 * a fixed key. The column is at least as tall as the available space and ends with bottom spacing,
 * so the last items can scroll clear of the system bars.
 */
package app.slider

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animator.SequenceAnimator
import animator.sequenceTarget
import app.theme.spacingUnit
import app.ui.insets.bottomSpacing
import app.ui.modifier.verticalScrolling

/**
 * The sheet's vertical position comes entirely from topOffset, so moving the sheet is up to the
 * caller.
 */
@Composable
internal fun SliderFrontLayer(
    topOffset: Dp,
    frontLayerSlider: SequenceAnimator?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scroll position is remembered across recompositions, so content keeps its place while
    // the sheet moves.
    val scrollState = rememberScrollState()
    Surface(
        modifier = Modifier.offset(y = topOffset),
    ) {
        // BoxWithConstraints supplies the maxHeight that the inner Column uses as its minimum
        // height.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 28.dp)
                .padding(top = spacingUnit * 5)
                .sequenceTarget(frontLayerSlider, "frontLayerContainer"),
        ) {
            // A minimum height equal to maxHeight makes short content still fill the sheet, while
            // longer content scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = maxHeight)
                    .verticalScrolling(scrollState)
                    .padding(top = spacingUnit * 24),
            ) {
                content()
                // This trailing spacer adds the bottom inset plus 40 spacing units, so the last
                // item can scroll above the bottom edge.
                Spacer(modifier = Modifier.height(bottomSpacing(additional = spacingUnit * 40)))
            }

            // Placed in the box rather than in the scrolling column, so it does not scroll with
            // the content.
            SliderBottomSpacer()
        }
    }
}

/**
 * A spacer whose only size comes from the navigation bar inset.
 */
@Composable
internal fun SliderBottomSpacer() {
    Spacer(modifier = Modifier.navigationBarsPadding())
}
