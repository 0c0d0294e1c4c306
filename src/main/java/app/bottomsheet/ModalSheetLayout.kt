package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

// The sheet and scaffold under the names the schedule preferences call them by.

/** A screen with a modal sheet over it: see [AnimatedSheet]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetLayout(sheetState: ModalBottomSheetState, sheetContent: @Composable () -> Unit, content: @Composable () -> Unit) =
    AnimatedSheet(sheetState = sheetState, sheetContent = sheetContent, content = content)

/** A screen with a bar, a content area and a footer: see [Scaffold]. */
@Composable
fun BaseScreen(scrollable: Boolean, toolbar: @Composable () -> Unit, content: @Composable () -> Unit, footer: @Composable () -> Unit) =
    Scaffold(scrollable = scrollable, topBar = toolbar, content = content, bottomBar = footer)
