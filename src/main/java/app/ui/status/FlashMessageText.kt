/*
 * Emits one layout node that stacks an optional title above the message text, both in the theme's
 * primary content colour. When a title is present, it uses the title typography and a layout
 * weight of 1; the message always follows in body typography. The node is set up in the same order
 * as in FlashContentWithIcon: measure policy, then node creation or reuse, then composition locals
 * and key hash, all before any text is emitted.
 */
package app.ui.status

import Q7.n_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.x0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.q1_2
import androidx.compose.ui.Modifier
import ui.layout2.u_2
import theme.ThemeLocals

class FlashMessageText(
    val title: String?,
    val message: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = w0_2.c(Modifier, 1f)

            composer.startReplaceableGroup(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.p_2.a(
                androidx.compose.foundation.layout.e_2.c,
                androidx.compose.ui.a_2.a_3.m,
                composer
            )

            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap

            val factory = t0.e_2.a_2.b_4
            val materializer = u_2.a(modifier)

            // Unlike FlashContentWithIcon, node setup continues after the yf.h_2.u() call whatever
            // the applier check found.
            if (composer.applier !is Applier<*>) {
                yf.h_2.u()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            q1_2.a(t0.e_2.a_2.e, composer, measurePolicy)
            q1_2.a(t0.e_2.a_2.d_4, composer, localMap)

            if (composer.inserting || composer.rememberedValue() != keyHash) {
                n_2.c(keyHash, composer, keyHash, t0.e_2.a_2.f)
            }
            H7.a_2.a(0, materializer, S0_2(composer), composer, 2058660585)
            // This group is opened and closed whether or not title is null, so the group structure
            // that follows is the same in both cases.
            composer.startReplaceableGroup(-1107236100)
            title?.let {
                require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                // Builds the weight modifier directly, with weight 1 and fill on, capped at
                // Float.MAX_VALUE; the check just above always passes for this constant.
                val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                composer.startReplaceableGroup(-2058411107)
                // Colours and typography are read from ThemeLocals each time they are needed: once
                // for the title and again for the message.
                val colors = composer.consume(ThemeLocals.colors)
                composer.endReplaceableGroup()
                val color = colors.content.primary
                composer.startReplaceableGroup(-467728130)
                val typography = composer.consume(ThemeLocals.typography)
                composer.endReplaceableGroup()
                // Single line, taking the remaining width
                x0_2.b(
                    it, element, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    typography.title, composer, 0, 3120, 55288
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-2058411107)
            val colors = composer.consume(ThemeLocals.colors)
            composer.endReplaceableGroup()
            val color = colors.content.primary
            composer.startReplaceableGroup(-467728130)
            val typography = composer.consume(ThemeLocals.typography)
            composer.endReplaceableGroup()
            // The message is emitted unconditionally, with no modifier and in body typography.
            x0_2.b(
                message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.body, composer, 0, 0, 65530
            )
            F_2.c(composer)
        }
    }
}
