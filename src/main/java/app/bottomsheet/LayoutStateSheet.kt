package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.notification2.SubscriptionActions
import layout.LayoutState

/**
 * A page with the modal sheet of [layoutState] over it: the sheet opens and closes as the state
 * asks, and closing it (its close button, a drag, back) clears the state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetHost(layoutState: LayoutState, bottomSheetContent: @Composable () -> Unit, pageContent: @Composable () -> Unit) {
    val sheetState = rememberSheetState()
    layoutState.modalState = sheetState
    val open = layoutState.isOpen.value
    LaunchedEffect(open) { if (open) sheetState.show() else sheetState.hide() }
    AnimatedSheet(
        sheetState = sheetState,
        sheetContent = bottomSheetContent,
        onDismiss = {
            layoutState.isOpen.value = false
            layoutState.setSheet(null)
        },
        content = pageContent,
    )
}

/** The body of [layoutState]'s sheet: its handle and close button over [content] of the sheet shown. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(layoutState: LayoutState, content: @Composable (SubscriptionActions?) -> Unit) {
    val sheetState = layoutState.modalState ?: return
    SheetLayout(sheetState = sheetState, content = { content(layoutState.sheet.value) })
}
