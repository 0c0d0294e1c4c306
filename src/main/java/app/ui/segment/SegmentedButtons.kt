/*
 * Declares the segmented-button entry points and the content model they render. SegmentItem's
 * factories wrap a label or an illustration pair in a SegmentContent and pass it to Segment at the
 * small chip size, with an enabled state by default. FlowColumnItem draws a title inside a
 * selectable overlay for a wrapping layout.
 */
package app.ui.segment

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chip.ChipSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.ui.segment.ChipState

sealed class SegmentedButtons {


    object SegmentItem: SegmentedButtons() {

        /**
         * The size is fixed at small here; callers needing another size or an icon segment must
         * call Segment directly with their own SegmentContent.
         */
        @Composable
        fun Label2(
            modifier: Modifier = Modifier,
            label: String,
            state: ChipState = ChipState.EnabledChipState()
        ) = Segment(
            modifier = modifier,
            content = SegmentContent.Label(label),
            size = ChipSize.ChipSizeSmall.Small,
            state = state
        )

        @Composable
        fun Illustrations2(
            modifier: Modifier = Modifier,
            @DrawableRes selectedResId: Int,
            @DrawableRes unselectedResId: Int,
            state: ChipState = ChipState.EnabledChipState()
        ) = Segment(
            modifier = modifier,
            content = SegmentContent.Illustrations(
                selectedResId = selectedResId,
                unselectedResId = unselectedResId
            ),
            size = ChipSize.ChipSizeSmall.Small,
            state = state
        )

        /**
         * Drawn by SegmentContent and padded by resolveContentPadding. Illustrations holds two
         * drawables, so the selected flag chooses the image instead of a tint.
         */
        sealed class SegmentContent {

            data class Icon(@DrawableRes val resId: Int): SegmentContent()
            data class Label(val value: String): SegmentContent()
            data class Illustrations(
                @DrawableRes val selectedResId: Int,
                @DrawableRes val unselectedResId: Int
            ): SegmentContent()
        }

    }


    /** A segment of a wrapping group: its title on a chip that shows whether it is picked. */
    object FlowColumnItem {
        /**
         * Selection is shown both through the style built from isSelected and through the selected
         * flag. Tapping calls state.onSelect, and the title is inset 16 dp horizontally and 10 dp
         * vertically inside the overlay.
         */
        @androidx.compose.runtime.Composable
        fun Content(title: String, state: app.segment.SegmentState) = when (state) {
            is app.segment.SegmentState.Selectable -> app.bottomsheet.LockOverlay(
                style = app.bottomsheet.SelectorStyle.Primary(state.isSelected),
                selected = state.isSelected,
                onClick = state.onSelect,
            ) {
                androidx.compose.material.Text(
                    title,
                    modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    style = app.theme2.LocalTypography.current.body,
                )
            }
        }
    }
}
