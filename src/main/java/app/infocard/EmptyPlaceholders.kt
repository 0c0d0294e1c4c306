package app.infocard

import androidx.compose.runtime.Composable

/** Shows the default list item icon. */
val emptyPlaceholder: @Composable () -> Unit = {
    icon()
}
