/*
 * Each call launches a coroutine in the scope and returns Unit without waiting: kind 0 runs any as
 * a suspend block, and other kinds pass it as an F1_2 to a BottomSheetSuspendCoroutine.
 */
package app.ui.util

import androidx.compose.material.F1_2
import app.settings.BottomSheetSuspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AsyncLaunchSwitchLambda(
    private val scope: CoroutineScope,
    private val any: Any,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> scope.launch { (any as suspend () -> Unit)() }
            else -> scope.launch(block = BottomSheetSuspendCoroutine(any as F1_2, null))
        }
        return Unit
    }
}
