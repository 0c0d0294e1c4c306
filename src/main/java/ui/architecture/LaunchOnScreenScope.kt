/*
 * Runs a suspend block on ScreenContextHolder's context, switching back to the caller's context
 * afterwards.
 */
package ui.architecture

import dispatch.ScreenContextHolder
import kotlinx.coroutines.withContext

class LaunchOnScreenScope(
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        withContext(ScreenContextHolder.context) {
            block()
        }
    }
}
