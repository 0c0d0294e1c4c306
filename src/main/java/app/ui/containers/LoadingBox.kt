package app.ui.containers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.LocalPalette

/** Shows [content]; while [isLoading], a progress indicator covers it and takes its touches. */
@Composable
fun LoadingBox(isLoading: Boolean, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
        if (isLoading) {
            Box(
                Modifier.fillMaxSize()
                    .background(LocalPalette.current.background.primary.copy(alpha = 0.6f))
                    .clickable(remember { MutableInteractionSource() }, indication = null) {},
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator(color = LocalPalette.current.primary.primary) }
        }
    }
}

/**
 * [content] with a modal bottom sheet over it that shows [sheetContent] when [sheetState] is shown.
 * [sheetState] is shown and hidden from the screen's coroutines, which have no frame clock to animate
 * a sheet: it only holds the value wanted, and the layout's own state, animated here, follows it both ways.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoBottomSheet(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val layoutState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    LaunchedEffect(sheetState.isVisible) { if (sheetState.isVisible) layoutState.show() else layoutState.hide() }
    LaunchedEffect(layoutState.isVisible) { if (!layoutState.isVisible) sheetState.hide() }
    ModalBottomSheetLayout(
        sheetContent = { sheetContent() },
        sheetState = layoutState,
        sheetBackgroundColor = LocalPalette.current.background.primary,
        content = content,
    )
}
