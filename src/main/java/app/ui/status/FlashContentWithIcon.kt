/*
 * Emits one layout node that holds the title-and-message section followed by the status icon, and
 * both are coloured by the same FlashStyle. The measure policy is built before the node exists and
 * is then set on the node along with the composition locals and the key hash. The groups and the
 * node opened on the way in are closed in reverse order afterwards.
 */
package app.ui.status

import Q7.n_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.q1_2
import androidx.compose.ui.Modifier
import notification.FlashIcon
import notification.FlashStyle
import ui.layout2.u_2

class FlashContentWithIcon(
    val title: String,
    val message: String,
    val colors: FlashStyle,
    val icon: FlashIcon,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val arrangement = androidx.compose.foundation.layout.e_2.c
            val measurePolicy = androidx.compose.foundation.layout.p_2.a(
                arrangement,
                androidx.compose.ui.a_2.a_3.m,
                composer
            )

            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val factory = t0.e_2.a_2.b_4
            val modifierMeasurePolicy = u_2.a(modifier)

            // A node is created or reused only when the composer's applier is an Applier;
            // otherwise only yf.h_2.u() runs and no children are emitted.
            if (composer.applier !is Applier<*>) {
                yf.h_2.u()
            } else {
                composer.startReusableNode()
                // Creates the node from factory while inserting; otherwise the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                q1_2.a(t0.e_2.a_2.e, composer, measurePolicy)
                q1_2.a(t0.e_2.a_2.d_4, composer, compositionLocalMap)
                val setCompositeKeyHash = t0.e_2.a_2.f
                // The key hash is passed on only when the node is new or the remembered value
                // differs, so unchanged recompositions skip that write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    n_2.c(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                H7.a_2.a(0, modifierMeasurePolicy, S0_2(composer), composer, 2058660585)

                StatusPanels.titledSection(title, message, colors, composer, 512)

                StatusPanels.statusIcon(icon, colors, composer, 72)

                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
