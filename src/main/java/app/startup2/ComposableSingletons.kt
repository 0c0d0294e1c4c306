/*
 * Holds one shared composable lambda that renders AppRoot, created once with the object.
 */
package app.startup2

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val mainContent: @Composable () -> Unit = {
        AppRoot()
    }
}
