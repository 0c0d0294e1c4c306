/*
 * Draws the fixed skip-forward icon, with the quit-workout action's title as its accessibility
 * description.
 */
package weltario

import androidx.compose.runtime.Composable
import exakt.mobile.android.R
import exakt.mobile.shared.presentation.weltaRio.MoreOptionsContent

class WeltaRioThirdIconComposable(
    private val state: MoreOptionsContent
):@Composable () -> Unit {

    @Composable
    override fun invoke() {
        WeltaRioIconLabel(
            resId = R.drawable.icon_skip_forward,
            contentDescription = state.actionQuitWorkout.title
        )
    }
}
