/*
 * Renders the area-of-focus selection screen from a FocusState. showFocusScreen draws nothing
 * until state.detail holds content; then showFocusDetails lays out an image, title, description,
 * the option buttons and a save button. Option taps go through FocusSelectionAction into
 * state.onAreaOfFocusSelected, which writes state.focus. Because focus and detail are Compose
 * MutableState values, reading them here recomposes the screen whenever either changes. The save
 * button passes the current focus value to the caller's callback, so the caller decides what
 * saving does.
 */
package app.focus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.button.ButtonStyle
import app.focusdata.AreaOfFocusItem
import app.focusdata.SelectAreaOfFocusContent
import androidx.compose.foundation.layout.FlowRow
import app.richtext.HtmlText
import app.segment.SegmentState
import app.ui.segment.SegmentedButtons
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui2.styledSurface
import exakt.mobile.shared.domain.activities.AreaOfFocus

@Composable
fun showFocusOptions(
    items: List<AreaOfFocusItem>,
    selected: AreaOfFocus?,
    onSelect: (AreaOfFocus?) -> Unit,
) {
    FlowRow(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items.forEach { item ->
            val isSelected = item.areaOfFocus == selected
            SegmentedButtons.FlowColumnItem.Content(
                title = item.title,
                state =
                    SegmentState.Selectable(
                        isSelected,
                        FocusSelectionAction(
                            onSelect = onSelect,
                            item = item,
                        ),
                    ),
            )
        }
    }
}

@Composable
fun showFocusDetails(
    state: FocusState,
    content: SelectAreaOfFocusContent,
    onSave: (AreaOfFocus?) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Drawable resource shown at a fixed size of 80.
        styledSurface(
            imageRes = 2131165558,
            sizeModifier = DimensionSpec.FixedSize(80),
        )
        HtmlText(
            text = content.title,
            color = LocalPalette.current.primary.base,
            style = LocalTypography.current.h1,
        )
        HtmlText(
            text = content.description,
            color = LocalPalette.current.primary.base,
            style = LocalTypography.current.text2,
        )
        // Reading focus.value here subscribes this composition, so a new choice redraws the
        // options with the new highlight.
        val focus = state.focus.value
        showFocusOptions(
            items = content.areaOfFocusItems,
            selected = focus,
            onSelect = state::onAreaOfFocusSelected,
        )
        // Saving is only enabled once the selection differs from the stored one.
        ButtonStyle.Primary.Basic.Content(
            text = content.ctaLabel,
            enabled = state.focus.value != state.detail.value?.selectedAreaOfFocus,
            onClick = { onSave(state.focus.value) },
        )
    }
}

@Composable
fun showFocusScreen(
    state: FocusState,
    onSaveClicked: (AreaOfFocus?) -> Unit,
) {
    // While setDetail has not supplied content, detail is null and the screen stays empty.
    state.detail.value?.let { detail ->
        showFocusDetails(
            state = state,
            content = detail,
            onSave = onSaveClicked,
        )
    }
}
