/*
 * Type 0 sums a CoolDown's intervals; type 1 returns true only when u_2.g gives non-null and a
 * popup content size is present; other types return g() of an M_2.
 */
package app.routines

import T0.u_2
import androidx.compose.foundation.lazy.layout.M_2
import exakt.mobile.shared.domain.routines.calculateTotalDuration
import exakt.mobile.shared.domain.routines.selleBexRoutine.CoolDown

class ValueSupplier(private val type: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> calculateTotalDuration((value as CoolDown).intervals)
        1 -> (value as u_2).let {
            u_2.g(it) != null && it.getPopupContentSize_bOM6tXw() != null
        }
        else -> (value as M_2).g()
    }
}
