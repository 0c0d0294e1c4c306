/*
 * Builds the app's modal bottom sheet on top of Material's ModalBottomSheetLayout. SheetHost hands
 * a SheetController's bottomSheetState to AnimatedSheet, which handles back press, the scrim and
 * the dismiss callback. ModalSheet hands it to SheetLayout, which lays out the scrolling body
 * under a fixed header that SheetContent stacks from the divider, handle, close button and
 * gradient pieces. The close button and back press only call hide() on that shared
 * ModalBottomSheetState; the dismiss callback fires later, once AnimatedSheet sees the state reach
 * Hidden.
 */
package app.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.R
import app.style2.ButtonColors as IconStyle
import app.style2.drawButton as ImageButton
import app.style2.tinted
import ui.layout.ScrollableColumn
import app.layout.bottomInsetHeight
import app.layout.horizontalScale
import app.layout.verticalScale
import app.model.SheetItem
import app.sheet.SheetController
import app.theme2.AppTheme
import app.theme2.LocalPalette
import kotlinx.coroutines.launch

@Composable
fun SheetDivider(modifier: Modifier) {
    Spacer(modifier.fillMaxWidth().background(LocalPalette.current.backgrounds.sheet))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(
    sheetState: SheetController,
    sheetContent: @Composable () -> Unit = {},
    content: @Composable (SheetItem) -> Unit
) {
    // Only the body slot receives the controller's current item; sheetContent is passed through
    // unchanged.
    SheetLayout(
        sheetState = sheetState.bottomSheetState,
        sheetContent = sheetContent,
        content = { content(sheetState.item.value) }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetLayout(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Measured height of the scrollable part; the sheetContent slot behind it gets the same height
    var contentHeight by remember { mutableIntStateOf(0) }
    val cs = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // contentHeight starts at 0, so on the first frame the back box is zero high; it takes the
        // column's height one recomposition later, after onSizeChanged reports.
        val contentHeightDp = with(LocalDensity.current) { contentHeight.toDp() }
        // The sheetContent slot sits behind the column and is sized to the column's last measured
        // height, so the two stay the same size.
        Box(modifier = Modifier.height(contentHeightDp)) {
            sheetContent()
        }
        Box(contentAlignment = Alignment.TopCenter) {
            // onSizeChanged comes first in the chain, so the reported height includes the
            // navigation bar inset and the padding applied after it.
            ScrollableColumn(
                modifier = Modifier
                    .onSizeChanged { contentHeight = it.height }
                    .navigationBarsPadding()
                    .padding(start = (horizontalScale() * 28).dp, end = (horizontalScale() * 28).dp)
            ) {
                // Leaves room at the top so the first content row starts below the SheetContent
                // header, which is drawn over the top of this column.
                Spacer(Modifier.height((verticalScale() * 100).dp))
                content()
                Spacer(Modifier.height(bottomInsetHeight(0.dp, (verticalScale() * 48).dp)))
            }
            // Drawn after the column in the same Box, so it stays on top and fixed while the
            // column scrolls; its gradient fades rows passing under it.
            SheetContent {
                // hide() suspends while the sheet animates away, so it needs a coroutine; this
                // scope is cancelled if the layout leaves composition.
                cs.launch {
                    sheetState.hide()
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetHost(
    sheetState: SheetController,
    sheetContent: @Composable () -> Unit,
    onCloseRequest: (() -> Unit)? = null,
    isDismissable: Boolean = true,
    content: @Composable () -> Unit
) {
    // isDismissable only switches drag gestures; back press still hides the sheet, because
    // AnimatedSheet's BackHandler depends only on visibility.
    app.bottomsheet.AnimatedSheet(
        sheetState = sheetState.bottomSheetState,
        sheetContent = sheetContent,
        onDismiss = onCloseRequest,
        enabled = isDismissable,
        content = content
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedSheet(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable () -> Unit,
    onDismiss: (() -> Unit)? = null,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val cs = rememberCoroutineScope()
    // Back press closes the sheet while it is visible
    BackHandler(enabled = sheetState.isVisible) {
        cs.launch {
            sheetState.hide()
        }
    }
    AppTheme {
        ModalBottomSheetLayout(
            sheetContent = {
                sheetContent()
            },
            sheetState = sheetState,
            sheetGesturesEnabled = enabled,
            sheetShape = RoundedCornerShape(12.dp),
            scrimColor = LocalPalette.current.overlays.scrim.copy(alpha = 0.3f),
            content = content
        )
    }
    // The effect stays in composition while the sheet is shown and leaves when currentValue
    // becomes Hidden, so onDispose runs once per close. For example, Expanded to Hidden disposes
    // it, while Expanded to Expanded keeps it, because its key is Unit. It also runs if
    // AnimatedSheet leaves composition while the sheet is open.
    if (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
        DisposableEffect(Unit) {
            onDispose {
                // The keyboard is hidden before onDismiss runs, so the caller's dismiss code never
                // sees it still open.
                keyboardController?.hide()
                onDismiss?.invoke()
            }
        }
    }
}

@Composable
fun SheetCloseButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalPalette.current.backgrounds.sheet)
            .padding(end = (verticalScale() * 18).dp),
        contentAlignment = Alignment.TopEnd
    ) {
        ImageButton(
            R.drawable.ic_close_circle_fill,
            IconStyle.tinted(tint = LocalPalette.current.icons.secondary),
            onClick = onClick
        )
    }
}

@Composable
fun SheetGradientBackground(modifier: Modifier) {
    // Runs from the opaque sheet colour at the top to transparent at the bottom, softening the
    // header's lower edge.
    val gradientBrush = Brush.verticalGradient(
        listOf(LocalPalette.current.backgrounds.sheet, Color.Transparent)
    )
    Box(
        modifier = modifier
            .background(brush = gradientBrush)
            .fillMaxWidth()
    )
}

@Composable
fun SheetHeader() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalPalette.current.backgrounds.sheet),
        contentAlignment = Alignment.Center
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .size(55.dp, 4.dp)
                .background(LocalPalette.current.controls.handle, RoundedCornerShape(10.dp))
        )
    }
}

@Composable
fun SheetContent(onClose: () -> Unit) {
    // Stacked top to bottom: spacer, drag handle, spacer, close button, then the fade, all with
    // the sheet background.
    Column {
        SheetDivider(Modifier.height((verticalScale() * 12).dp))
        SheetHeader()
        SheetDivider(Modifier.height((verticalScale() * 12).dp))
        SheetCloseButton(onClick = onClose)
        SheetGradientBackground(Modifier.height((verticalScale() * 12).dp))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberSheetState(): ModalBottomSheetState {
    // skipHalfExpanded leaves only Hidden and Expanded, so showing the sheet opens it fully in one
    // step.
    return rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
}

/** The sheet as the global sheet calls it: [onHidden] runs each time it closes, [animateHidden] lets a drag hide it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedSheet(behavior: ModalBottomSheetState, provideContent: @Composable () -> Unit, onHidden: () -> Unit, animateHidden: Boolean, final: @Composable () -> Unit) =
    AnimatedSheet(sheetState = behavior, sheetContent = provideContent, onDismiss = onHidden, enabled = animateHidden, content = final)

/** The sheet layout as the global sheet calls it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetLayout(behavior: ModalBottomSheetState, content: @Composable () -> Unit) = SheetLayout(sheetState = behavior, content = content)
