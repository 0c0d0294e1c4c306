/*
 * Kind 0 launches the suspend block with the call's argument in the receiver scope and returns
 * Unit; other kinds ignore the argument and return a new I0_2 built from receiver and any.
 */
package app.ui.util

import I.I0_2
import androidx.compose.runtime.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AsyncLaunchOrCreateLambda(
    private val kind: Int,
    private val receiver: Any,
    private val any: Any
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any =
        if (kind == 0) {
            (receiver as CoroutineScope).launch {
            (any as suspend (Any?) -> Unit)(p1) }
            Unit
        } else I0_2(receiver as i0_2<*>, any as C.l_2)
}
