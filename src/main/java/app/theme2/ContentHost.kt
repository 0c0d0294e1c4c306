/*
 * Holds a composable lambda and draws it whenever the instance is invoked.
 */
package app.theme2

import androidx.compose.runtime.Composable

class ContentHost(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
