/*
 * Passes the text prev, newline, 6 month and the theme typography's buttonsStyle to u3_2.b. Its
 * output matches PrevSixMonthLabel, and PlanButtons registers the two under different keys.
 */
package app.debug.options

import androidx.compose.foundation.layout.u0_2
import androidx.compose.material.u3_2
import androidx.compose.runtime.i_2
import app.theme.locals.ThemeLocals
import app.theme.tokens.Typography

internal object PrevSixMonthAltLabel : Function3<u0_2, i_2, Int, Unit> {
    override fun invoke(scope: u0_2, composer: i_2, i: Int) {
        // Only when the masked flags equal 16 and composer.s() is true does composer.v() run
        // instead; for example, i = 0 masks to 0, so the label is always emitted.
        if ((i and 0x51) == 16 && composer.s()) {
            composer.v()
        } else {
            val alt = ThemeLocals.localTypography
            val text = "prev\n6 month"
            composer.e(1222762592)
            // The cast to Typography throws if the local provides any other type.
            val typography = composer.I(alt) as Typography
            composer.E()
            u3_2.b(text, null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, typography.buttonsStyle, composer, 6, 0, 65534)
        }
    }
}
