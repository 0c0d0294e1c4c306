/*
 * Header slot content that renders PlaceholderIcon with no arguments.
 */
package app.area.ui

import androidx.compose.runtime.Composable

internal val headerLambda: @Composable () -> Unit = {
        PlaceholderIcon()
}
