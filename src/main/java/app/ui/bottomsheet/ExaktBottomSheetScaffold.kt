/*
 * Wraps the Material bottom-sheet scaffold so the sheet is fully hidden when collapsed (zero peek
 * height) and reports each return to collapsed through onDismiss. The sheet state drives
 * everything: back presses collapse it only while it is expanded, and the lambda passed to
 * DetailsSheet collapses it too. Collapsing is launched in a remembered coroutine scope because
 * collapse() suspends. A long-running effect watches the settled sheet value and, through
 * rememberUpdatedState, always calls the latest onDismiss without being restarted.
 */
package app.ui.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.dp
import app.mobility.sheet.DetailsSheet
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.theme2.LocalColors
import ui.theme.LocalShapes

@Composable
fun ExaktBottomSheetScaffold(
    sheetState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    onDismiss: () -> Unit = {},
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    val scope = rememberCoroutineScope()

    // currentValue is the settled value, so this reads false while the sheet is still animating
    // open.
    val isExpanded = sheetState.bottomSheetState.currentValue == BottomSheetValue.Expanded

    // Back closes the sheet while it is expanded
    BackHandler(enabled = isExpanded) {
        scope.launch { sheetState.bottomSheetState.collapse() }
    }

    val shape = LocalShapes.current.big
    val color = LocalColors.current.background.value

    // The Collapsed check filters out changes to Expanded, so only a return to collapsed calls
    // onDismiss.
    val onSheetCollapsed = remember(sheetState, onDismiss) {
        {
            if (sheetState.bottomSheetState.currentValue == BottomSheetValue.Collapsed) {
                onDismiss()
            }
        }
    }

    // Runs only when the settled sheet value changes, so onDismiss is called once the sheet
    // comes to rest collapsed after having been in another state.
    val currentOnSheetCollapsed = rememberUpdatedState(onSheetCollapsed)
    // Keyed on sheetState alone, so passing a new state object restarts collection, but a new
    // onDismiss does not.
    LaunchedEffect(sheetState) {
        // drop(1) skips the value seen when collection starts, so a sheet that begins collapsed
        // does not dismiss at once.
        snapshotFlow { sheetState.bottomSheetState.currentValue }
            .drop(1)
            .collect { currentOnSheetCollapsed.value() }
    }

    BottomSheetScaffold(
        sheetContent = {
            DetailsSheet({
                scope.launch { sheetState.bottomSheetState.collapse() }
            }) {
                sheetContent()
            }
        },
        scaffoldState = sheetState,
        sheetShape = shape,
        sheetBackgroundColor = color,
        sheetContentColor = LocalColors.current.content.primary,
        sheetPeekHeight = 0.dp,
        content = {
            content(it)
        },
    )
}
