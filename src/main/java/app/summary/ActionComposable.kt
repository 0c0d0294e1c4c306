/*
 * Renders one of two composables chosen by kind: 0 casts content to SelleBexSummaryContent for
 * HeaderSection, and any other value casts it to a click lambda for SubscribeButton, throwing
 * ClassCastException on a mismatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.sellebex.summary.SelleBexSummaryContent
import app.weekpicker.SubscribeButton

class ActionComposable(val flags: Int, val kind: Int, val content: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> HeaderSection(content as SelleBexSummaryContent, p1, updateChangedFlags(flags or 1))
            else -> SubscribeButton(content as () -> Unit, p1, updateChangedFlags(flags or 1))
        }
    }
}
