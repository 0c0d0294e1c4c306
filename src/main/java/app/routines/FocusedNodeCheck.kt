/*
 * Returns one of three values picked by type: 0 gives a CoolDown's duration, or calculatedDuration
 * when that is null; 1 gives a ValueHolder's value; any other type casts value to O_2 and searches
 * it for a FocusTargetNode. The search walks the node's delegate chain first and falls back to its
 * child branches only when that chain runs out. The first FocusTargetNode reached fixes the
 * Boolean result.
 */
package app.routines

import androidx.compose.foundation.O_2
import androidx.compose.ui.f_2
import androidx.compose.ui.focus.FocusTargetNode
import app.state.ValueHolder
import d0.B_2
import d0.t_2
import exakt.mobile.shared.domain.routines.selleBexRoutine.CoolDown
import app.layout.i_2
import app.layout.j_2

class FocusedNodeCheck(private val type: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> (value as CoolDown).let {
            it.duration ?: it.calculatedDuration
        }
        1 -> (value as ValueHolder).value
        else -> {
            // Looks for the first focus target among this node's delegates, then among its children
            val focusNode: f_2.c_2 = value as O_2
            // current follows the delegate chain from e; pending holds the extra flagged nodes
            // when one delegate holds several.
            var current: f_2.c_2? = focusNode.e
            var pending: Q.d_2<f_2.c_2>? = null
            var found = false
            // Each round ends on a FocusTargetNode, moves to a single flagged delegate, or takes
            // the next node from i_2.b(pending); a null current switches to the children search,
            // after which the loop ends.
            while (true) {
                val direction = t_2.e
                if (current == null) {
                    val self = focusNode.e
                    // check throws IllegalStateException with this message when E is false.
                    check(self.E) { "visitChildren called on an unattached node" }
                    val branches = Q.d_2(arrayOfNulls<f_2.c_2>(16))
                    val firstChild = self.x_3
                    if (firstChild == null) {
                        i_2.a(branches, self)
                    } else {
                        branches.e(firstChild)
                    }
                    children@ while (branches.p()) {
                        val branch = branches.t(branches.u - 1)
                        // A branch without the 0x400 bit in v is not examined; it goes to i_2.a
                        // with branches instead.
                        if ((branch.v and 0x400) == 0) {
                            i_2.a(branches, branch)
                            continue
                        }
                        var child: f_2.c_2? = branch
                        while (child != null) {
                            // Only the first node in the x_3 chain from branch whose u has the
                            // 0x400 bit is examined; the break after its delegate walk ends this
                            // branch.
                            if ((child.u and 0x400) != 0) {
                                var delegate: f_2.c_2? = child
                                var delegates: Q.d_2<f_2.c_2>? = null
                                while (delegate != null) {
                                    if (delegate is FocusTargetNode) {
                                        // The first FocusTargetNode found ends the whole children
                                        // search, and the chosen call's result is returned.
                                        found = if (delegate.z1().a) F3.d_2.t(delegate) else B_2.e(delegate, 7, direction)
                                        break@children
                                    }
                                    if ((delegate.u and 0x400) != 0 && delegate is j_2) {
                                        var inner: f_2.c_2? = delegate.G
                                        var count = 0
                                        while (inner != null) {
                                            if ((inner.u and 0x400) != 0) {
                                                // Example: two flagged nodes in G's chain make count
                                                // 2, so the first moves from delegate into
                                                // delegates, the second follows, and delegate
                                                // becomes null.
                                                if (++count == 1) {
                                                    delegate = inner
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = Q.d_2(arrayOfNulls<f_2.c_2>(16))
                                                    }
                                                    if (delegate != null) {
                                                        delegates.e(delegate)
                                                        delegate = null
                                                    }
                                                    delegates.e(inner)
                                                }
                                            }
                                            inner = inner.x_3
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // In every other case, including a node that is neither a
                                    // target nor a flagged j_2, the next delegate comes from
                                    // i_2.b(delegates).
                                    delegate = i_2.b(delegates)
                                }
                                break
                            }
                            child = child.x_3
                        }
                    }
                    break
                }
                // A FocusTargetNode in the node's own chain wins before any child branch is looked
                // at.
                if (current is FocusTargetNode) {
                    found = if (current.z1().a) F3.d_2.t(current) else B_2.e(current, 7, direction)
                    break
                }
                if ((current.u and 0x400) != 0 && current is j_2) {
                    var count = 0
                    var delegate: f_2.c_2? = current.G
                    while (delegate != null) {
                        if ((delegate.u and 0x400) != 0) {
                            if (++count == 1) {
                                current = delegate
                            } else {
                                if (pending == null) {
                                    pending = Q.d_2(arrayOfNulls<f_2.c_2>(16))
                                }
                                if (current != null) {
                                    pending.e(current)
                                    current = null
                                }
                                pending.e(delegate)
                            }
                        }
                        delegate = delegate.x_3
                    }
                    if (count == 1) {
                        continue
                    }
                }
                current = i_2.b(pending)
            }
            // found stays false when neither pass reaches a FocusTargetNode.
            found
        }
    }
}
