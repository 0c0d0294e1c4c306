/*
 * Captures a stage CTA item, a selected position and an action callback so they can be passed on
 * as a composable lambda that renders one ActionButton.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabStageCtaItem

class ContentWrapper(
    private val item: RehabStageCtaItem,
    private val selectedPosition: Int,
    private val onActionClick: (RehabAction) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        ActionButton(
            item = item,
            index = selectedPosition,
            onAction = onActionClick,
        )
    }
}
