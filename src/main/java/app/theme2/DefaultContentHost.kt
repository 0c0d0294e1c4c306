/*
 * Holds a composable lambda and draws it, unchanged, whenever the instance is invoked.
 */
package app.theme2

import androidx.compose.runtime.Composable

class DefaultContentHost(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
