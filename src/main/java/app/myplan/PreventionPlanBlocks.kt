package app.myplan

import app.focus.FocusState
import app.focusdata.AreaOfFocusBlockContent
import app.galtetra.GalteTraContent
import app.routines.screen.RoutineScreenState
import app.solsavan.sheet.AreaOfFocusSheetState
import app.ui.lazylist.LazyRowState
import reading.ui.ReadingScreenState
import tips.TipsAndAdviceBlockContent

// How the prevention plan tab hands each block its content.
fun ReadingScreenState.setContent(content: TipsAndAdviceBlockContent) = setState(content)
fun RoutineScreenState.setContent(content: GalteTraContent) = setUiState(content)
fun AreaOfFocusSheetState.setAreaOfFocus(content: AreaOfFocusBlockContent) {
    areaOfFocus = content
}

/** The area-of-focus picker inside the sheet. */
fun AreaOfFocusSheetState.getFocusState(): FocusState = sheetController

/** Lays the row out anew for [itemCount] items, starting at [index]. */
fun LazyRowState.scrollToItem(index: Int, itemCount: Int) = updateLayout(itemCount, index)
