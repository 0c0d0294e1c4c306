/*
 * Draws an ActionButton with the stored label and click lambda, and passes the stored flags, with
 * their lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LabeledActionComposable(val flags: Int, val onClick: () -> Unit, val label: String) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ActionButton(label, onClick, p1, updateChangedFlags(flags or 1))
    }
}
