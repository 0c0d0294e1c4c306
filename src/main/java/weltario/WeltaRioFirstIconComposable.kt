/*
 * Draws the fixed skip icon, with the skip-exercise action's title as its accessibility
 * description.
 */
package weltario

import androidx.compose.runtime.Composable
import exakt.mobile.android.R
import exakt.mobile.shared.presentation.weltaRio.MoreOptionsContent

class WeltaRioFirstIconComposable(
    private val state: MoreOptionsContent
):@Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only the description follows the content passed in; the drawable never changes.
        WeltaRioIconLabel(
            resId = R.drawable.icon_skip,
            contentDescription = state.actionSkipExercise.title
        )
    }
}
