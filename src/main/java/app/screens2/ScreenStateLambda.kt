/*
 * Binds one plan info item and an event callback into a function object whose invocation renders
 * ContentScreens.ClickableCard with them.
 */
package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.planDetails.OnClickAction
import app.planDetails.PlanInfoItem

private class ScreenStateLambda(
    private val state: PlanInfoItem,
    private val onEvent: (OnClickAction) -> Unit,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        ContentScreens.ClickableCard(
            state,
            onEvent,
        )
    }
}
