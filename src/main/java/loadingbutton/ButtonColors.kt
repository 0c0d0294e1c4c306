/*
 * Implements the a and b members of L_2 from six fixed color values. Each call chooses a target
 * and passes it to h0_2.a with a spec built from 350, 0 and C_2.d. The chosen value is read back
 * from the resulting state as a U_2's a field, rewrapped in a new U_2 and handed to b_2.j to form
 * the return value.
 */
package loadingbutton

import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.p0_2
import androidx.compose.material.L_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.i0_2
import f0.U_2
import review.data.b_2
import x.h0_2

class ButtonColors(
    private val enabled: Boolean,
    private val enabledColor: Long,
    private val disabledColor: Long,
    private val defaultColor: Long,
    private val enabledBackground: Long,
    private val disabledBackground: Long,
) : L_2 {

    private val animate: Boolean = true

    @Composable
    override fun a(enabled: Boolean): i0_2<U_2> {
        val target: Long =
            if (enabled) enabledBackground
            else disabledBackground

        val spec = p0_2<U_2>(350, 0, C_2.d)
        val backgroundState = h0_2.a(target, spec)
        val background: Long = if (animate) {
            (backgroundState.value as U_2).a
        } else {
            target
        }

        return b_2.j(U_2(background))
    }

    @Composable
    override fun b(enabled: Boolean): i0_2<U_2> {
        // The constructor's enabled flag takes precedence: when it is false, disabledColor is
        // chosen whatever the argument is. Otherwise the argument picks enabledColor or
        // defaultColor.
        val target: Long =
            if (!this.enabled) disabledColor else if (enabled) enabledColor else defaultColor

        val spec = p0_2<U_2>(350, 0, C_2.d)
        val colorState = h0_2.a(target, spec)
        val color: Long = if (animate) {
            (colorState.value as U_2).a
        } else {
            target
        }

        return b_2.j(U_2(color))
    }
}
