/*
 * Wraps a Material bottom sheet scaffold whose peek height is zero, so a collapsed sheet is fully
 * hidden. Back presses and the sheet's own close control both collapse the sheet on a remembered
 * coroutine scope. An effect keyed on the settled sheet value reports the collapsed state through
 * onDismiss.
 */
package app.ui.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.SheetContent
import kotlinx.coroutines.launch

/** A screen with a sheet that rises over it, closed by back; [onDismiss] runs while the sheet rests closed. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppBottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState,
    onDismiss: () -> Unit,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val sheet = scaffoldState.bottomSheetState
    val scope = rememberCoroutineScope()
    // The handler is enabled only while the sheet is expanded, so back presses made while it is
    // collapsed go to other handlers.
    BackHandler(enabled = sheet.isExpanded) { scope.launch { sheet.collapse() } }
    // This re-runs each time the settled value changes. It also runs on first composition, so a
    // sheet that starts collapsed calls onDismiss straight away.
    LaunchedEffect(sheet.currentValue) { if (sheet.currentValue == BottomSheetValue.Collapsed) onDismiss() }
    BottomSheetScaffold(
        sheetContent = {
            SheetContent { scope.launch { sheet.collapse() } }
            Column(Modifier.padding(horizontal = 24.dp)) { sheetContent() }
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
    ) { content() }
}
