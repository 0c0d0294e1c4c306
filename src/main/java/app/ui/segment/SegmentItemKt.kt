/*
 * Renders one segment of a segmented control as a rounded box with a minimum height, whose
 * colours, click behaviour and content depend on its chip state. Segment builds a three-style
 * palette from the theme and hands it, along with the content and size, to either a non-clickable
 * or a clickable variant. Both variants share SegmentContent for the inner icon, label or
 * illustration, and resolveContentPadding for the inset.
 */
package app.ui.segment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import chip.ChipLabel
import chip.ChipSize
import app.ui.segment.ChipState
import chip.ChipStyle
import chip.ChipDimensions
import chip.iconSize
import app.ui2.styledSurface as StyledSurface
import app.theme2.DimensionSpec
import richtext.style.clickableArea
import app.theme2.AppTheme

@Composable
fun Segment(
    modifier: Modifier = Modifier,
    content: SegmentedButtons.SegmentItem.SegmentContent,
    size: ChipSize,
    state: ChipState
) {
    // The palette is rebuilt from AppTheme on every composition, so a theme change reaches both
    // variants. selectedStyle is the primary background and text colour at 30% alpha, and only
    // ButtonSegment uses it.
    val colors = SwitchChipStyles(
        enabledStyle = ChipStyle(
            backgroundColor = AppTheme.colors.primary.primary,
            textColor = AppTheme.colors.background.primary
        ),
        disabledStyle = ChipStyle(
            backgroundColor = AppTheme.colors.secondary.primary,
            textColor = AppTheme.colors.primary.primary
        ),
        selectedStyle = ChipStyle(
            backgroundColor = AppTheme.colors.primary.primary.copy(alpha = 0.3f),
            textColor = AppTheme.colors.background.primary.copy(alpha = 0.3f)
        )
    )

    // Only the two ChipState subtypes checked here produce output; any other state composes
    // nothing, so no box is drawn and the modifier is never applied.
    if(state is ChipState.DisabledChipState) {
        ButtonSegment(modifier, content, colors, size, state)
    } else if(state is ChipState.EnabledChipState) {
        ToggleSegment(modifier, content, colors, size, state)
    }
}

/**
 * Draws a disabled segment with no click handler. Its background and content colour both come from
 * the translucent selectedStyle, whatever the state's selection.
 */
@Composable
fun ButtonSegment(
    modifier: Modifier,
    content: SegmentedButtons.SegmentItem.SegmentContent,
    colors: SwitchChipStyles,
    size: ChipSize,
    state: ChipState.DisabledChipState,
) {
    // Order matters: clip comes before background so the fill follows the rounded corners, and
    // padding comes last so it insets the content rather than shrinking the coloured area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ChipDimensions.cornerRadius))
            .heightIn(min = ChipDimensions.minHeight)
            .background(colors.selectedStyle.backgroundColor)
            .padding(resolveContentPadding(
                size,
                content
            )),
        contentAlignment = Alignment.Center
    ) {
        SegmentContent(
            content = content,
            contentColor = colors.selectedStyle.textColor,
            size = size,
            state = state
        )
    }
}

@Composable
fun ToggleSegment(
    modifier: Modifier,
    content: SegmentedButtons.SegmentItem.SegmentContent,
    colors: SwitchChipStyles,
    size: ChipSize,
    state: ChipState.EnabledChipState,
) {
    // Style is re-picked whenever the selection or the theme colours change
    val style = remember(
        state.isSelected,
        colors.disabledStyle.backgroundColor,
        colors.disabledStyle.textColor,
        colors.enabledStyle.backgroundColor,
        colors.enabledStyle.textColor
    ) {
        // A selected segment takes disabledStyle and an unselected one enabledStyle; for example,
        // isSelected = true gives the secondary background with primary text. Because isSelected
        // is a key, toggling it replaces this MutableState rather than writing into it.
        mutableStateOf(if (state.isSelected) colors.disabledStyle else colors.enabledStyle)
    }
    val contentColor = style.value.textColor
    // A click only forwards to state.onClick. The segment never changes isSelected itself, so the
    // new look appears only when a state with the other value is passed in.
    Box(
        modifier = modifier
            .clickableArea(onClick = { state.onClick() })
            .clip(RoundedCornerShape(ChipDimensions.cornerRadius))
            .heightIn(min = ChipDimensions.minHeight)
            .background(style.value.backgroundColor)
            .padding(resolveContentPadding(
                size,
                content
            )),
        contentAlignment = Alignment.Center
    ) {
        SegmentContent(
            content = content,
            contentColor = contentColor,
            size = size,
            state = state
        )
    }

}

@Composable
fun SegmentContent(
    content: SegmentedButtons.SegmentItem.SegmentContent,
    contentColor: Color,
    size: ChipSize,
    state: ChipState
) {
    when(content) {
        is SegmentedButtons.SegmentItem.SegmentContent.Icon -> {
            // Icons are tinted with the resolved contentColor and sized by the chip size's icon
            // dimension, the same size used for illustrations.
            StyledSurface(
                drawableRes = content.resId,
                color = contentColor,
                size = DimensionSpec.FixedSize(size.iconSize)
            )
        }
        is SegmentedButtons.SegmentItem.SegmentContent.Label -> {
            // Labels take their text style from the chip size; only the colour comes from the
            // chosen style.
            ChipLabel(
                text = content.value,
                textColor = contentColor,
                textStyle = size.textStyle()
            )
        }
        is SegmentedButtons.SegmentItem.SegmentContent.Illustrations -> {
            // Illustrations swap the drawable on selection instead of tinting it. contentColor is
            // ignored and Color.Unspecified is passed, so the same image pair shows in both
            // enabled and disabled segments.
            StyledSurface(
                drawableRes = if(state.isSelected) content.selectedResId else content.unselectedResId,
                color = Color.Unspecified,
                size = DimensionSpec.FixedSize(size.iconSize)
            )
        }
    }
}

@Composable
fun resolveContentPadding(size: ChipSize, content: SegmentedButtons.SegmentItem.SegmentContent): PaddingValues {
    // Icon and Illustrations use size.labelPadding(), while Label uses size.contentPadding(). As a
    // when expression over the sealed type, this must cover every subtype, so a new content kind
    // forces a padding choice here.
    return when(content) {
        is SegmentedButtons.SegmentItem.SegmentContent.Icon, is SegmentedButtons.SegmentItem.SegmentContent.Illustrations -> { size.labelPadding() }
        is SegmentedButtons.SegmentItem.SegmentContent.Label -> size.contentPadding()
    }
}
