/*
 * Wraps a target object and a callback as a composable that renders one of two hosts, chosen by
 * kind, and hands the callback to that host.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.myplan.PlanDialogState
import weltario.MoreOptionsState
import weltario.WeltaRioCard

class ActionLambda(
    private val target: Any?,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Kind 0 needs a PlanDialogState target and every other kind needs a MoreOptionsState; any
        // other pairing throws ClassCastException on first composition.
        when (kind) {
            0 -> {
                val state = target as PlanDialogState
                BottomSheetHost(
                    sheet = state,
                    onAction = callback,
                )
            }
            else -> {
                val state = target as MoreOptionsState
                WeltaRioCard(
                    state = state,
                    onConfirm = callback,
                )
            }
        }
    }
}
