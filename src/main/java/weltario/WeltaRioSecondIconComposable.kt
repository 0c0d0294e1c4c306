/*
 * Draws the fixed completed-check icon, labelled with the complete-workout action's title.
 */
package weltario

import androidx.compose.runtime.Composable
import exakt.mobile.android.R
import exakt.mobile.shared.presentation.weltaRio.MoreOptionsContent

class WeltaRioSecondIconComposable(
    private val state: MoreOptionsContent
):@Composable () -> Unit {

    @Composable
    override fun invoke() {
        WeltaRioIconLabel(
            resId = R.drawable.icon_completed_check,
            contentDescription = state.actionCompleteWorkout.title
        )
    }
}
