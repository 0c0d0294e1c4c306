package app.ui.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** [BottomSheetFullScreenView] with its side padding given in dp as a number. */
@Composable
fun BottomSheetFullScreenView(elevation: Int, header: @Composable (() -> Unit)? = null, body: @Composable ColumnScope.() -> Unit) =
    BottomSheetFullScreenView(elevation = elevation.dp, header = header, body = body)
