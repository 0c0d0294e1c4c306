/*
 * Renders the area-of-focus block and its focus-picking sheet from one AreaOfFocusSheetState.
 * AreaOfFocusSheet draws the block only while state.areaOfFocus is set, and hands SheetContent to
 * showSheet for the FocusSheet value that showSheet supplies. Tapping the block's chip writes
 * FocusSheet.SHOW into state.sheet, which SheetContent maps to the focus screen driven by
 * state.sheetController. Saving on that screen goes through an AreaOfFocusHandler built from the
 * same state.
 */
package app.solsavan.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.button.ButtonChip
import app.button.ButtonStyle
import chip.ChipSize
import exakt.mobile.shared.domain.activities.AreaOfFocus
import app.focusdata.AreaOfFocusBlockContent
import app.loadcontent.AreaOfFocusHandler
import app.focus.showFocusScreen
import app.richtext.HtmlText
import app.sheet.showSheet
import app.sheetstate.FocusSheet
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.LayoutSlots
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.paddingAll
import app.ui.layout2.threePaneArrangementPadding

@Composable
internal fun AreaOfFocusSheet(state: AreaOfFocusSheetState) {
    // run makes the non-null block the receiver, so nothing of the block is drawn while
    // areaOfFocus is null; the showSheet call below runs either way.
    state.areaOfFocus?.run { AreaOfFocusContent(this, state) }
    showSheet(state) { SheetContent(it, state) }
}

@Composable
private fun AreaOfFocusContent(block: AreaOfFocusBlockContent, state: AreaOfFocusSheetState) {
    val typography = LocalTypography.current
    LockOverlay(Modifier, SelectorStyle.Colored(typography.radii.background), false) {
        LayoutSlots(
            title = { SheetTitle(block.title) },
            bottom = {
                ButtonChip(
                    title = block.areaOfFocusItem.title,
                    // A chosen area of focus gets a different icon than the unset state
                    icon = if (block.areaOfFocusItem.areaOfFocus != null) R.drawable.baseline_gps_fixed else R.drawable.baseline_explore_20,
                    size = ChipSize.Large,
                    buttonStyle = ButtonStyle.Enabled { state.sheet = FocusSheet.SHOW }
                )
            },
            padding = paddingAll(16.dp, 16.dp)
        )
    }
}

@Composable
private fun SheetTitle(text: String) {
    ThreePaneArrangement(
        content = {
            val typography = LocalPalette.current
            HtmlText(
                text = text,
                textStyle = typography.text2Bold,
                color = LocalTypography.current.spacing.textPrimary
            )
        },
        icon = SheetTitleHolder.titleContent,
        padding = threePaneArrangementPadding()
    )
}

@Composable
private fun SheetContent(sheet: FocusSheet, state: AreaOfFocusSheetState) {
    when (sheet) {
        // remember keyed on state keeps one AreaOfFocusHandler across recompositions and builds a
        // new one only when a different state object arrives; its bound onSaveAreaOfFocusClicked
        // reference is what the focus screen calls on save.
        FocusSheet.SHOW -> showFocusScreen(state.sheetController, remember(state) { AreaOfFocusHandler(state) }::onSaveAreaOfFocusClicked)
    }
}
