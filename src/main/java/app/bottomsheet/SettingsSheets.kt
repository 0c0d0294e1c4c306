package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.verticalScale
import kotlinx.coroutines.launch

/** The screen under a modal sheet that shows [sheetContent]; [onDismiss] runs each time it closes. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) = AnimatedSheet(sheetState = sheetState, sheetContent = sheetContent, onDismiss = onDismiss, content = content)

/** A screen with [topBar] over [content] on [backgroundColor]. */
@Composable
fun Scaffold(
    elevation: Dp,
    backgroundColor: Color,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = androidx.compose.material.Scaffold(topBar = topBar, backgroundColor = backgroundColor) {
    Box(Modifier.padding(it)) { content() }
}

/** A modal sheet's content under its handle and close button, which hides the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetContent(sheetState: ModalBottomSheetState, content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    Column {
        SheetContent { scope.launch { sheetState.hide() } }
        Box(Modifier.padding(horizontal = 24.dp)) { content() }
    }
}

/** A block drawn like a sheet, with a handle above [content] when [showHandle]. */
@Composable
fun SheetHost(modifier: Modifier = Modifier, showHandle: Boolean, content: @Composable () -> Unit) =
    Column(modifier.background(Color.Transparent).padding(vertical = (verticalScale() * 12).dp)) {
        if (showHandle) SheetHeader()
        content()
    }
