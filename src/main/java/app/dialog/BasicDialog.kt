/*
 * Shows a platform Dialog only while the shared DialogState flag is true, and places the caller's
 * content on a palette-colored Surface with the given shape and 6 dp tonal elevation.
 */
package app.dialog

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.LocalPalette

@Composable
fun BasicDialog(
    dialogState: DialogState,
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    val isVisible = dialogState.visibleState.value
    if (isVisible) {
        // A dismiss request runs the caller's callback first and then clears the flag, so the next
        // recomposition drops the Dialog.
        Dialog(
            onDismissRequest = {
                onDismissRequest()
                dialogState.setVisibleState(false)
            },
            properties = properties
        ) {
            // IntrinsicSize.Max makes the Surface only as wide as its content's widest intrinsic
            // width.
            val modifier = Modifier.width(IntrinsicSize.Max)
            val colorScheme = LocalPalette.current
            val color = colorScheme.base.surface
            Surface(
                modifier = modifier,
                shape = shape,
                color = color,
                tonalElevation = 6.dp
            ) {
                content()
            }
        }
    }
}
