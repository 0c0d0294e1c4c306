/*
 * The kind chooses between two jobs: 0 launches the suspend argument in the receiver scope and
 * returns Unit, and any other value computes a point from the receiver's handle and layout state
 * and returns it wrapped.
 */
package app.ui.util

import I.M_2
import K.A0_2
import K.z0_2
import androidx.compose.runtime.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AsyncLaunchOrCaretLambda(
    private val kind: Int,
    private val receiver: Any,
    private val argument: Any
) : Function0<Any> {
    override fun invoke(): Any = if (kind == 0) {
        (receiver as CoroutineScope).launch { (argument as suspend () -> Unit)() }
        Unit
    } else {
        val size = ((argument as i0_2<*>).value as P0.l_2).a
        val manager = receiver as z0_2
        val position = manager.i()
        // Centre of the line under the dragged handle, unspecified when it is out of reach.
        val center = run center@{
            if (position == null) return@center e0.c_2.d
            val text = manager.d?.a?.a
            if (text == null || text.e.length == 0) return@center e0.c_2.d
            val handle = manager.n.value as M_2?
            val branch = if (handle == null) -1 else A0_2.d_2.`$SwitchMap$I$M_2`[handle.ordinal]
            if (branch == -1) return@center e0.c_2.d
            val handleOffset = when (branch) {
                // Branches 1 and 2 read the upper 32 bits of the packed value, and branch 3 reads
                // the lower 32 bits.
                1, 2 -> (manager.k().b shr 32).toInt()
                3 -> (manager.k().b and 0xffffffffL).toInt()
                else -> throw NoWhenBranchMatchedException()
            }
            val layoutResult = manager.d?.d() ?: return@center e0.c_2.d
            val layoutText = manager.d?.a?.a ?: return@center e0.c_2.d
            // The offset is clamped into 0..text length so the line lookup stays in range.
            val index = fi.l_2.v(manager.b_4.b(handleOffset), 0, layoutText.e.length)
            val x = e0.c_2.d(layoutResult.d(position.a))
            val layout = layoutResult.a
            val line = layout.g(index)
            val start = layout.i(line)
            val end = layout.j(line)
            // x is clamped between the line's start and end, whichever of the two is smaller.
            val dest = fi.l_2.u(x, Math.min(start, end), Math.max(start, end))
            // If x is too far from the line, no point is given: with an upper half of 200 in size,
            // x must lie within 100 of dest.
            if (Math.abs(x - dest) > (size shr 32).toInt() / 2) return@center e0.c_2.d
            val top = layout.l(line)
            G3.c_2.b(dest, (layout.e(line) - top) / 2 + top)
        }
        e0.c_2(center)
    }
}
