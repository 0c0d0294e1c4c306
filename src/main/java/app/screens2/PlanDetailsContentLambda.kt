/*
 * Composable wrapper that renders a ListItemRow for the plan's click action and forwards clicks to
 * the supplied handler.
 */
package app.screens2

import androidx.compose.runtime.Composable
import app.planDetails.OnClickAction
import app.planDetails.PlanDetailsContent
import exakt.mobile.shared.common.NullValueException

internal class PlanDetailsContentLambda(
    private val planState: PlanDetailsContent,
    private val onAction: (OnClickAction) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Content without an onClickAction is an error: NullValueException is thrown during
        // composition instead of rendering nothing.
        val onClickAction = planState.onClickAction ?: throw NullValueException(OnClickAction::class, "")
        ListItemRow(onClickAction, onAction)
    }
}
