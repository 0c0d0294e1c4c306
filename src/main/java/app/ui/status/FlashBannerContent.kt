package app.ui.status

import G0_2.a_2
import Q7.n_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.P2_2
import androidx.compose.material.S2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.q1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.I_2
import ui.layout2.u_2
import u0.B0_2

/**
 * Banner body: a column moved by the animated offset, holding a status-bar spacer, a 16 gap and
 * the notification.
 */
class FlashBannerContent(
    val state: FlashNotificationState,
    val offset: Float,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // When the flags report no change and the composer allows skipping, the previous output is
        // kept and nothing below runs.
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val alignModifier = k0_2.g(modifier, 28f, 0.0f, 2)
            val scaffoldState = state.scaffoldState
            // Anchors: shown at 0, hidden at the negative offset
            val animations = mapOf(
                Pair(0.0f, 0.0f),
                Pair(-offset, -offset)
            )
            // Example: an offset of 120 gives anchors 0 and -120, which map to the shown and
            // hidden positions.
            val animationModifier = androidx.compose.ui.e_2.a(
                alignModifier,
                B0_2.a_6,
                S2_2(animations, scaffoldState, state.visible.value as Boolean, null, false, null, P2_2.e, 10)
            )

            // The offset lambda is rebuilt only on first composition or when state changes.
            // Otherwise the same instance is reused, so the modifier below does not see a new
            // function on every recomposition.
            composer.startReplaceableGroup(269853699)
            val _boolean = composer.changed(state)
            var _next = composer.rememberedValue()
            if (_boolean || _next == Composer.Empty) {
                _next = OffsetLambda(state)
                composer.updateRememberedValue(_next)
            }
            composer.endReplaceableGroup()

            val graphicsModifier = g0_2.b(animationModifier, _next as Function1<*, *>)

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
            val materializer = u_2.a(graphicsModifier)
            // The node is created and filled only when the applier check passes.
            if (composer.applier !is Applier<*>) {
                yf.h_2.u()
            } else {
                composer.startReusableNode()
                // The first insertion creates the node. Later recompositions reuse the existing
                // one.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                q1_2.a(t0.e_2.a_2.e, composer, measurePolicy)
                q1_2.a(t0.e_2.a_2.d_4, composer, localMap)
                val setCompositeKeyHash = t0.e_2.a_2.f
                // The key hash is written only on insert or when it differs from the remembered
                // value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    n_2.c(keyHash, composer, keyHash, setCompositeKeyHash)
                }

                H7.a_2.a(0, materializer, S0_2(composer), composer, 2058660585)

                composer.startReplaceableGroup(-675090670)
                G0_2.u
                val insets = G0_2.a_2.c(composer)
                composer.endReplaceableGroup()

                // Space for the status bar, then a fixed gap
                I_2.a(composer, G3.c_2.l(insets.f))

                I_2.a(composer, w0_2.d(modifier, 16f))

                composer.startReplaceableGroup(-1177590945)
                StatusPanels.flashNotification(
                    state.message,
                    state.title,
                    state.style,
                    state.type,
                    composer,
                    4608,
                    0
                )
                // Each end closes the most recent open group or node, so this order must mirror
                // the starts above.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
